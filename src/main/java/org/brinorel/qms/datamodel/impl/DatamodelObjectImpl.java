package org.brinorel.qms.datamodel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * An object of the data model, whose values are kept by EMF's reflective eGet and eSet.
 */
public abstract class DatamodelObjectImpl extends DynamicEObjectImpl {

	protected DatamodelObjectImpl( EClass eClass )
	{
		super( eClass );
	}

	/**
	 * Looks the feature up by name on every call, so names must match those made in
	 * DatamodelFactoryImpl.
	 */
	protected Object get( String feature )
	{
		return eGet( eClass().getEStructuralFeature( feature ) );
	}

	protected void set( String feature, Object value )
	{
		eSet( eClass().getEStructuralFeature( feature ), value );
	}
}
