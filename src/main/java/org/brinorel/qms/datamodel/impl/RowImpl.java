/*
 * A grid row with no features of its own, created by the factory.
 */
package org.brinorel.qms.datamodel.impl;

import org.brinorel.qms.datamodel.Row;
import org.eclipse.emf.ecore.EClass;

public class RowImpl extends DatamodelObjectImpl implements Row {

	public RowImpl( EClass eClass )
	{
		super( eClass );
	}
}
