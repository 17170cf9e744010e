/*
 * Keeps attributes in a map: setting a name again replaces its value, and an unknown name reads as
 * null.
 */
package org.brinorel.qms.session;

import java.util.HashMap;
import java.util.Map;

public class Session implements ISession {

	private Map<String, Object> attributes = new HashMap<String, Object>();

	public Object getAttribute( String name )
	{
		return attributes.get( name );
	}

	public void setAttribute( String name, Object value )
	{
		attributes.put( name, value );
	}
}
