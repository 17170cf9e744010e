package org.brinorel.qms.topic.state.model.command;

import org.brinorel.qms.datamodel.Answer;
import org.brinorel.qms.datamodel.Question;

/**
 * Sets the selected answers for a question without
 * backing up or restoring any grid content.
 */
public class SetLookupAnswerCommand extends SetAnswerCommand {

	/**
	 * Unlike the parent, grid rows of subquestions are left untouched, and redo still calls this
	 * override through execute.
	 */
	@Override
	public void execute() {
		Question q = (Question)getObject();
		doSetAnswers( q, newAnswers );
	}

	@Override
	public void undo() {
		Question q = (Question)getObject();
		doSetAnswers( q, oldAnswers );
	}
	
	private void doSetAnswers( Question q, Answer[] answers )
	{
		q.setSelected( answers );
	}
}
