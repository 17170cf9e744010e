/*
 * A question whose values live in the dynamic features the factory defines, read and written by
 * feature name. The getters cast the reflective value. The many-valued features return EMF's live
 * list, so a change made through that list changes the question.
 */
package org.brinorel.qms.datamodel.impl;

import java.util.Arrays;

import org.brinorel.qms.datamodel.Answer;
import org.brinorel.qms.datamodel.Decision;
import org.brinorel.qms.datamodel.Question;
import org.brinorel.qms.datamodel.Row;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class QuestionImpl extends DatamodelObjectImpl implements Question {

	public QuestionImpl( EClass eClass )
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

	public Decision getEnable()
	{
		return (Decision)get( "enable" ); //$NON-NLS-1$
	}

	public void setEnable( Decision enable )
	{
		set( "enable", enable ); //$NON-NLS-1$
	}

	@SuppressWarnings("unchecked")
	public EList<Answer> getSelected()
	{
		return (EList<Answer>)get( "selected" ); //$NON-NLS-1$
	}

	public void setSelected( Answer[] answers )
	{
		// setEList edits the live list in place until it matches the array in order, so existing
		// references to the selection see the change; a null array throws from Arrays.asList.
		ECollections.setEList( getSelected(), Arrays.asList( answers ) );
	}

	@SuppressWarnings("unchecked")
	public EList<Row> getRow()
	{
		return (EList<Row>)get( "row" ); //$NON-NLS-1$
	}
}
