package org.brinorel.qms.session;

/**
 * A session holds the attributes of one perspective, such as its current module.
 */
public interface ISession {

	Object getAttribute( String name );

	/**
	 * Openers store the module under CURRENT_MODULE in the perspective's session.
	 */
	void setAttribute( String name, Object value );
}
