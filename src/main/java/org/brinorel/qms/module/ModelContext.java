package org.brinorel.qms.module;

import java.util.ArrayList;
import java.util.List;

import org.brinorel.qms.datamodel.Question;

/**
 * Holds the questions of a module, which the caller opening the module puts in.
 */
public class ModelContext {

	private List<Question> questions = new ArrayList<Question>();

	public List<Question> getQuestions()
	{
		return questions;
	}

	/**
	 * @param codes
	 * @return the questions named by the codes, in the codes' order; codes that match none are left out
	 */
	public Question[] getQuestionsByCode( String[] codes )
	{
		List<Question> found = new ArrayList<Question>();
		for( String code : codes )
		{
			for( Question q : questions )
			{
				// A null code throws; a question with no name never matches; with duplicate names
				// the first in the list wins.
				if( code.equals( q.getName() ) )
				{
					found.add( q );
					break;
				}
			}
		}
		return found.toArray( new Question[ 0 ] );
	}
}
