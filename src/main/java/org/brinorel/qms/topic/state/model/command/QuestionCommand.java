package org.brinorel.qms.topic.state.model.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.command.AbstractCommand;
import org.brinorel.qms.datamodel.Question;
import org.brinorel.qms.module.ModuleManagerFactory;
import org.brinorel.qms.module.request.IModuleRequest;
import org.brinorel.qms.session.ISession;
import org.brinorel.qms.session.SessionManager;
import org.brinorel.qms.util.PerspectiveUtils;

/**
 * QuestionCommand represents a command which operates on a Question.
 * It provides a generic way to get the current question
 * 
 * Subclassing this is somewhat inefficient, because the
 * question object is accessed multiple times.  It is
 * recommended that operational code be put directly in
 * each command, if performance is a consideration.
 *
 */
public abstract class QuestionCommand extends AbstractCommand {

	String question;
	Object data;

	/**
	 * Set the question that this command applies to
	 * @param question
	 */
	public void setQuestion( String question )
	{
		this.question = question;
		// The question is resolved in the current module of the active perspective's session, so
		// this must be called while that perspective is current.
		ISession session = SessionManager.newInstance().getSession( PerspectiveUtils.getCurrentPerspectiveId() );
		IModuleRequest mr = (IModuleRequest)session.getAttribute( "CURRENT_MODULE");
		Question[] q = ModuleManagerFactory.getInstance().getCurrentModuleManagerFor( mr ).getModelContext().getQuestionsByCode( new String[] { question } );
		// Fails if the code matches no question; setObject is only reached with a resolved
		// Question.
		Assert.isTrue( q.length > 0 );
		setObject( q[ 0 ] );
	}

	public String getQuestion()
	{
		return question;
	}

	@Override
	public boolean canExecute() {
		return true;
	}

	protected void setObject( Object data )
	{
		this.data = data;
	}

	protected Object getObject()
	{
		return data;
	}

	/**
	 * Always a single-element list holding the question code, even when that code is null.
	 */
	public Collection<String> getAffectedObjects() {
		List<String> list = new ArrayList<String>();
		list.add( question );
		return list;
	}

}
