package org.brinorel.qms.topic.state.result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.brinorel.qms.datamodel.Decision;
import org.brinorel.qms.datamodel.Question;
import org.brinorel.qms.skip.engine.SkipResult;

/**
 * Stores which questions are enabled/disabled at a point in time.
 *
 * Because this object may be created from an SkipResult, but
 * may get out of date during active questionnaire editing, we
 * make a copy of the lists.
 */
public class SkipState implements Cloneable
{

	private List<String> enabledList = new ArrayList<String>();
	private List<String> disabledList = new ArrayList<String>();
	private Map<String, List<String>> defaultAnswers = new HashMap<String, List<String>>();

	public SkipState()
	{
	}
	
	public SkipState( SkipResult result )
	{
		if( result == null )
			return;
		
		for( Iterator<String> ite = result.getEnabledQuestions().iterator(); ite.hasNext(); )
		{
			String s = ite.next();
			if( !enabledList.contains( s ) )
			{
				enabledList.add( s );
				// Default answers are kept only for enabled questions; disabled ones never get
				// any.
				setDefaultAnswers( s, result.getDefaultAnswers( s ) );
			}
		}
		
		for( Iterator<String> ite = result.getDisabledQuestions().iterator(); ite.hasNext(); )
		{
			String s = ite.next();
			if( !disabledList.contains( s ) )
				disabledList.add( s );
		}
		
		
	}
	
	public SkipState( Question [] questions )
	{
		if( questions == null || questions.length == 0 )
			return;
		
		for( Question question : questions )
		{
			// Any value other than Decision.TRUE counts as disabled.
			if( question.getEnable().equals( Decision.TRUE ) )
			{
				if( !enabledList.contains( question.getName() ) )
					enabledList.add( question.getName() );
			} else {
				if( !disabledList.contains( question.getName() ) )
					disabledList.add( question.getName() );
			}
		}
	}
	

	/**
	 * 
	 * @return The list of enabled questions
	 */
	public List<String>getEnabledQuestions()
	{
		// Returns the live list, so callers' changes alter this state.
		return enabledList;
	}
	
	
	/**
	 * 
	 * @return The list of disabled questions
	 */
	public List<String>getDisabledQuestions()
	{
		return disabledList;
	}

	
	/**
	 * 
	 * @return A list of all the question codes
	 */
	public List<String> getAllQuestions()
	{
		List<String> all = new ArrayList<String>();
		all.addAll( enabledList );
		all.addAll( disabledList );
		return all;
	}
	
	/**
	 * 
	 * @param code
	 * @return true if an enable/disable question with the
	 * given code is in this object
	 */
	public boolean contains( String code )
	{
		if( enabledList.contains( code ) || disabledList.contains( code ) )
			return true;
		else
			return false;
	}
	
	/**
	 * 
	 * @param code
	 * @return true if the given question is enabled
	 */
	public boolean isEnabled( String code )
	{
		return enabledList.contains( code );
	}
	
	/**
	 * Removes the given element
	 * @param code
	 * @return true if the element was removed
	 */
	public boolean remove( String code )
	{
		// Short-circuits: the disabled list is searched only when the code was not enabled.
		if( enabledList.remove( code ) || disabledList.remove( code ) )
			return true;
		else
			return false;
	}
	
	/**
	 * 
	 * @return The size of questions being processed.
	 */
	public int size()
	{
		return enabledList.size() + disabledList.size();
	}

	/**
	 * Mutates this state and returns it; codes the delta lists with an unchanged enablement are
	 * ignored.
	 */
	public SkipState plus( SkipStateDelta delta )
	{
		for( String q : delta.getAllQuestions() )
		{
			// logic table
			if( isEnabled( q ) && !delta.isEnabled( q ) ) 
			{
				// move from enabled to disabled
				getEnabledQuestions().remove( q );
				getDisabledQuestions().add( q );
				setDefaultAnswers( q, null );
			}
			else if( !isEnabled( q ) && delta.isEnabled( q ) )
			{
				// move from disabled to enabled
				getEnabledQuestions().add( q );
				getDisabledQuestions().remove( q );
				setDefaultAnswers( q, delta.getDefaultAnswers( q ) );
			}
		} 
		return this;
	}
	
	/**
	 * Lists only codes whose enablement differs from the other state, each under this state's
	 * value; codes only in the other state are not examined.
	 */
	public SkipStateDelta minus( SkipState result )
	{
		SkipStateDelta delta = new SkipStateDelta();
		
		for( String q : getAllQuestions() )
		{
			// logic table
			if( isEnabled( q ) && !result.isEnabled( q ) ) 
			{
				// add to enabled list
				delta.getEnabledQuestions().add( q );
				delta.setDefaultAnswers( q, getDefaultAnswers( q ) );
			}
			else if( !isEnabled( q ) && result.isEnabled( q ) )
			{
				// add to disabled list
				delta.getDisabledQuestions().add( q );
			}
		} 
		return delta;

	}
	
	@Override
	public Object clone()
	{
		SkipState clone = new SkipState();
		// Default answers are not copied, so the clone starts without any.
		clone.enabledList = new ArrayList<String>( enabledList );
		clone.disabledList = new ArrayList<String>( disabledList );
		return clone;
	}
	public List<String> getDefaultAnswers( String question ) {
		return defaultAnswers.get( question );
	}
	public void setDefaultAnswers( String question, List<String> answers )
	{
		// Null or empty lists remove the entry, so getDefaultAnswers returns null rather than an
		// empty list.
		if( answers != null && answers.isEmpty() == false ){
			defaultAnswers.put( question, answers );
		}
		else
			defaultAnswers.remove( question );
	}
}
