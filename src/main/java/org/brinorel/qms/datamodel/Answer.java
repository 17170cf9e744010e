package org.brinorel.qms.datamodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An answer of a question, which contains its subquestions.
 */
public interface Answer extends EObject {

	String getName();

	void setName( String name );

	/**
	 * SetDescriptionCommand gives the answer it selects this text as well as its name.
	 */
	String getDescription();

	void setDescription( String description );

	/**
	 * @return the subquestions of this answer
	 */
	EList<Question> getQuestion();
}
