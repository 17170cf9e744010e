/*
 * An answer whose values live in the dynamic features the factory defines. Each accessor reads or
 * writes one feature by name through the shared helpers, so each name must match the factory's
 * exactly.
 */
package org.brinorel.qms.datamodel.impl;

import org.brinorel.qms.datamodel.Answer;
import org.brinorel.qms.datamodel.Question;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class AnswerImpl extends DatamodelObjectImpl implements Answer {

	public AnswerImpl( EClass eClass )
	{
		super( eClass );
	}

	public String getName()
	{
		return (String)get( "name" ); //$NON-NLS-1$
	}

	public void setName( String name )
	{
		set( "name", name ); //$NON-NLS-1$
	}

	public String getDescription()
	{
		return (String)get( "description" ); //$NON-NLS-1$
	}

	public void setDescription( String description )
	{
		set( "description", description ); //$NON-NLS-1$
	}

	@SuppressWarnings("unchecked")
	public EList<Question> getQuestion()
	{
		// A containment list, so adding a question here takes it out of any earlier container.
		return (EList<Question>)get( "question" ); //$NON-NLS-1$
	}
}
