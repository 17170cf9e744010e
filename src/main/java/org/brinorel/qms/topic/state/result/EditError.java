/*
 * Keeps one edit result per question code and turns its validation errors into display strings.
 * The message and severity getters read errors through getErrorListFor, which casts the result's
 * data to a list of validation errors. Each error is formatted with a bundle pattern that receives
 * the error code as argument {0} and the message as {1}.
 */
package org.brinorel.qms.topic.state.result;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.brinorel.qms.edit.engine.data.EditResult;
import org.brinorel.qms.edit.engine.data.ValidationError;
import org.brinorel.qms.topic.state.Messages;

/**
 * An EditError holds the edit results per question code
 * and formats their validation errors into messages.
 * 
 *
 */
public class EditError {

	private Map<String,EditResult> errors = new HashMap<String, EditResult>();	
	
	/**
	 * Stores the edit result for the given question,
	 * replacing any previous one.
	 * 
	 * @param question
	 * @param result
	 */
	public void add(String question, EditResult result )
	{
		// A later result for the same code replaces the earlier one, so only the most recent is
		// kept.
		errors.put( question, result );
	}
	
	public List<String> getQuestions()
	{
		return new ArrayList<String>( errors.keySet() );
	}
	
	public String getMessagesFor( String question )
	{
		StringBuilder sb = new StringBuilder();
		String replace = Messages.getString( "EditError.error_message_format" ); //$NON-NLS-1$
		EditResult result = errors.get( question );
		// An unknown code returns null here, whereas getErrorListFor returns an empty list.
		if( result == null )
			return null;
		
		List<ValidationError> elist = getErrorListFor( question );
		for( Iterator<ValidationError> ite = elist.iterator(); ite.hasNext(); ){
			ValidationError error = ite.next();
			sb.append( MessageFormat.format( replace, error.getCode(), error.getMessage() ) );
			// Newlines go only between entries, so there is no trailing separator, and an empty
			// error list yields an empty string.
			if( ite.hasNext() )
				sb.append( "\n" ); //$NON-NLS-1$
		}
		
		return sb.toString(); 
	}
	
	public List<String> getMessagesList( String question )
	{
		List<String> returnList = new ArrayList<String>();
		String replace = Messages.getString( "EditError.error_message_format" ); //$NON-NLS-1$
		EditResult result = errors.get( question );
		if( result == null )
			return null;
		
		List<ValidationError> elist = getErrorListFor( question );
		for( Iterator<ValidationError> ite = elist.iterator(); ite.hasNext(); ){
			ValidationError error = ite.next();
			returnList.add( MessageFormat.format( replace, error.getCode(), error.getMessage() ) );
		}
		
		return returnList; 
	}
	
	public int getSeverityFor( String question )
	{
		// Starting at -1 means a code with no result or no errors reports -1; severities 1 and 3
		// give 3.
		int severity = -1;
		for( ValidationError error : getErrorListFor( question ) )
		{
			int temp = error.getSeverity();
			if( temp > severity )
				severity = temp;
		}
		return severity;
	}
	
	@SuppressWarnings("unchecked")
	public List<ValidationError> getErrorListFor( String question )
	{
		EditResult result = errors.get( question );
		// A missing result maps to an empty immutable list rather than null.
		return result != null ? (List<ValidationError>)result.getData() : Collections.<ValidationError>emptyList();  
	}
	
	public EditResult getEditResult( String question )
	{
		return errors.get( question );
	}
}
