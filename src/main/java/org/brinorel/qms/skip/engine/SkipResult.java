package org.brinorel.qms.skip.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The codes of the questions the skip engine enabled and disabled,
 * and the default answers of questions.
 */
public class SkipResult {

	private List<String> enabledQuestions = new ArrayList<String>();
	private List<String> disabledQuestions = new ArrayList<String>();
	/**
	 * Kept apart from the two lists, so a code may have defaults without being listed.
	 */
	private Map<String, List<String>> defaultAnswers = new HashMap<String, List<String>>();

	public List<String> getEnabledQuestions()
	{
		return enabledQuestions;
	}

	public List<String> getDisabledQuestions()
	{
		return disabledQuestions;
	}

	public List<String> getDefaultAnswers( String code )
	{
		// Null for a code with no defaults set.
		return defaultAnswers.get( code );
	}

	public void setDefaultAnswers( String code, List<String> answers )
	{
		// Replaces any earlier list for the code; the list is kept as given.
		defaultAnswers.put( code, answers );
	}
}
