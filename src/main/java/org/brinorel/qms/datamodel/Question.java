package org.brinorel.qms.datamodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A question of a questionnaire: its code (name), whether it is enabled,
 * its selected answers and the grid rows it contains.
 */
public interface Question extends EObject {

	String getName();

	void setName( String name );

	/**
	 * Never set, this gives TRUE, the first literal, as Ecore's default for an enum attribute.
	 */
	Decision getEnable();

	void setEnable( Decision enable );

	/**
	 * @return the selected answers; a plain reference, so selecting an answer does not move it
	 */
	EList<Answer> getSelected();

	/**
	 * Replaces the selection with the given answers.
	 * @param answers
	 */
	void setSelected( Answer[] answers );

	/**
	 * Rows are contained, so adding a row to another question removes it from this one.
	 */
	EList<Row> getRow();
}
