/*
 * Two enablement values whose EMF value is the ordinal, TRUE 0 and FALSE 1, and whose literal is
 * the name.
 */
package org.brinorel.qms.datamodel;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether a question is enabled.
 */
public enum Decision implements Enumerator {

	TRUE, FALSE;

	public int getValue() {
		return ordinal();
	}

	public String getName() {
		return name();
	}

	public String getLiteral() {
		return name();
	}
}
