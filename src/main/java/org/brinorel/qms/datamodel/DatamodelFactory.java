package org.brinorel.qms.datamodel;

import org.brinorel.qms.datamodel.impl.DatamodelFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the questionnaire data model.
 */
public interface DatamodelFactory extends EFactory {

	/**
	 * Built when the interface is first initialized, together with the Ecore package it registers.
	 */
	DatamodelFactory eINSTANCE = new DatamodelFactoryImpl();

	Question createQuestion();

	Answer createAnswer();

	Row createRow();
}
