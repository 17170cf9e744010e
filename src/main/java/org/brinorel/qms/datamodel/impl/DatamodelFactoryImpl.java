/*
 * Defines the data model's Ecore package in code when constructed, then creates dynamic objects of
 * its three classes. The constructor registers the Decision enum, the Question, Answer and Row
 * classes, and their features. The create method picks the implementation class by comparing the
 * requested EClass with the stored ones. Objects keep their values in EMF's reflective feature
 * storage, which the impl classes look up by the feature names given here.
 */
package org.brinorel.qms.datamodel.impl;

import org.brinorel.qms.datamodel.Answer;
import org.brinorel.qms.datamodel.DatamodelFactory;
import org.brinorel.qms.datamodel.Decision;
import org.brinorel.qms.datamodel.Question;
import org.brinorel.qms.datamodel.Row;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Builds the Ecore metadata of the data model once and creates its objects,
 * which keep their values through EMF's reflective eGet and eSet.
 */
public class DatamodelFactoryImpl extends EFactoryImpl implements DatamodelFactory {

	/**
	 * The classes made in the constructor; create compares against them by identity.
	 */
	private final EClass question;
	private final EClass answer;
	private final EClass row;

	public DatamodelFactoryImpl()
	{
		EcoreFactory ecore = EcoreFactory.eINSTANCE;
		EPackage ePackage = ecore.createEPackage();
		ePackage.setName( "datamodel" ); //$NON-NLS-1$
		ePackage.setNsURI( "http://www.brinorel.org/qms/datamodel" ); //$NON-NLS-1$
		// Ties the package to this factory, so EMF creates objects of these classes through
		// create.
		ePackage.setEFactoryInstance( this );

		EEnum decision = ecore.createEEnum();
		decision.setName( "Decision" ); //$NON-NLS-1$
		// The enable attribute holds the Java Decision constants themselves, since each literal's
		// instance is set to its constant below.
		decision.setInstanceClass( Decision.class );
		for( Decision d : Decision.values() )
		{
			EEnumLiteral literal = ecore.createEEnumLiteral();
			literal.setName( d.getName() );
			// Literal values are the ordinals, so TRUE is 0 and FALSE is 1.
			literal.setValue( d.getValue() );
			literal.setInstance( d );
			decision.getELiterals().add( literal );
		}
		ePackage.getEClassifiers().add( decision );

		question = addEClass( ePackage, "Question" ); //$NON-NLS-1$
		answer = addEClass( ePackage, "Answer" ); //$NON-NLS-1$
		row = addEClass( ePackage, "Row" ); //$NON-NLS-1$

		addFeature( question, ecore.createEAttribute(), "name", EcorePackage.Literals.ESTRING ); //$NON-NLS-1$
		addFeature( question, ecore.createEAttribute(), "enable", decision ); //$NON-NLS-1$
		// An upper bound of -1 makes the feature many-valued, so eGet returns a list; as a plain
		// reference it does not move a selected answer.
		addFeature( question, ecore.createEReference(), "selected", answer ).setUpperBound( -1 ); //$NON-NLS-1$
		// Rows and subquestions are contained, so each one has at most one container at a time.
		addFeature( question, containment( ecore.createEReference() ), "row", row ).setUpperBound( -1 ); //$NON-NLS-1$
		addFeature( answer, ecore.createEAttribute(), "name", EcorePackage.Literals.ESTRING ); //$NON-NLS-1$
		addFeature( answer, ecore.createEAttribute(), "description", EcorePackage.Literals.ESTRING ); //$NON-NLS-1$
		addFeature( answer, containment( ecore.createEReference() ), "question", question ).setUpperBound( -1 ); //$NON-NLS-1$
	}

	private static EClass addEClass( EPackage ePackage, String name )
	{
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName( name );
		ePackage.getEClassifiers().add( eClass );
		return eClass;
	}

	private static EReference containment( EReference reference )
	{
		reference.setContainment( true );
		return reference;
	}

	private static EStructuralFeature addFeature( EClass owner, EStructuralFeature feature, String name, EClassifier type )
	{
		feature.setName( name );
		feature.setEType( type );
		owner.getEStructuralFeatures().add( feature );
		return feature;
	}

	@Override
	public EObject create( EClass eClass )
	{
		// Identity comparisons only: any other class, including one from outside this factory,
		// falls through to a RowImpl.
		if( eClass == question )
			return new QuestionImpl( eClass );
		if( eClass == answer )
			return new AnswerImpl( eClass );
		return new RowImpl( eClass );
	}

	public Question createQuestion()
	{
		return (Question)create( question );
	}

	public Answer createAnswer()
	{
		return (Answer)create( answer );
	}

	public Row createRow()
	{
		return (Row)create( row );
	}
}
