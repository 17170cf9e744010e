package org.brinorel.qms.session;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the session of an id, made on its first request and kept for the program's life.
 */
public class SessionManager {

	/**
	 * Static, so every SessionManager from newInstance shares these sessions; none is ever
	 * removed.
	 */
	private static final Map<String, ISession> sessions = new HashMap<String, ISession>();

	public static SessionManager newInstance()
	{
		return new SessionManager();
	}

	public ISession getSession( String id )
	{
		return sessions.computeIfAbsent( id, key -> new Session() );
	}
}
