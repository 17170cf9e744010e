package org.brinorel.qms.datamodel;

import org.eclipse.emf.ecore.EObject;

/**
 * A grid row of a question.
 */
public interface Row extends EObject {

}
