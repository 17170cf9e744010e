package org.brinorel.qms.edit.engine.data;

/**
 * The data of an edit: the list of ValidationErrors it found.
 */
public class EditResult {

	/**
	 * Held as Object; the callers shown pass a list of ValidationErrors.
	 */
	private Object data;

	public EditResult( Object data )
	{
		this.data = data;
	}

	public Object getData()
	{
		return data;
	}
}
