/*
 * Checks that EditError formats each validation error as code and message, joins the lines with
 * newlines, also lists them separately, and reports the highest severity. A code with no errors
 * gives null messages and severity -1. It also checks that Messages reads its bundle and marks a
 * missing key.
 */
package org.brinorel.qms.topic.state.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.brinorel.qms.edit.engine.data.EditResult;
import org.brinorel.qms.edit.engine.data.ValidationError;
import org.brinorel.qms.topic.state.Messages;
import org.junit.Test;

public class EditErrorTest {

	@Test
	public void formatsEachErrorAndGivesTheHighestSeverity()
	{
		EditError errors = new EditError();
		errors.add( "AGE", new EditResult( List.of( new ValidationError( "E1", "too low", 3 ), new ValidationError( "E2", "not a number", 1 ) ) ) );
		assertEquals( "E1: too low\nE2: not a number", errors.getMessagesFor( "AGE" ) );
		assertEquals( List.of( "E1: too low", "E2: not a number" ), errors.getMessagesList( "AGE" ) );
		assertEquals( 3, errors.getSeverityFor( "AGE" ) );

		assertNull( errors.getMessagesFor( "JOB" ) );
		assertNull( errors.getMessagesList( "JOB" ) );
		assertEquals( -1, errors.getSeverityFor( "JOB" ) );
	}

	@Test
	public void messagesReadTheBundle()
	{
		// The pattern for each error line: the code, a colon and space, then the message.
		assertEquals( "{0}: {1}", Messages.getString( "EditError.error_message_format" ) );
		assertEquals( "!missing!", Messages.getString( "missing" ) );
	}
}
