/*
 * Holds the code, message and severity of one edit error; its test shows EditError formatting code
 * and message and taking the highest severity.
 */
package org.brinorel.qms.edit.engine.data;

/**
 * One error found by an edit.
 */
public class ValidationError {

	private String code;
	private String message;
	private int severity;

	public ValidationError( String code, String message, int severity )
	{
		this.code = code;
		this.message = message;
		this.severity = severity;
	}

	public String getCode()
	{
		return code;
	}

	public String getMessage()
	{
		return message;
	}

	public int getSeverity()
	{
		return severity;
	}
}
