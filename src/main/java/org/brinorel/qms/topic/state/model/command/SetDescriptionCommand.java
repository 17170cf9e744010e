package org.brinorel.qms.topic.state.model.command;

import java.util.List;

import org.brinorel.qms.datamodel.Answer;
import org.brinorel.qms.datamodel.DatamodelFactory;
import org.brinorel.qms.datamodel.Question;

/**
 * Replaces the selected answer of a question with a single answer
 * carrying the given description, or clears the selection when the
 * description equals the default value.
 */
public class SetDescriptionCommand extends QuestionCommand {

	private String oldValue;
	private String newValue;
	private String defaultValue;

	public void setDefaultValue( String defaultValue )
	{
		this.defaultValue = defaultValue;
	}
	
	/**
	 * Reads the old value from the current selection, so setDefaultValue must be called first when
	 * nothing is selected.
	 */
	public void setNewValue( String newAnswer )
	{
		Question q = (Question)getObject();
		if( q.getSelected().isEmpty() == false )
		{
			Answer a = q.getSelected().get( 0 );
			oldValue = a.getDescription();
		}
		else
		{
			oldValue = defaultValue;
		}
		newValue = newAnswer;
	}
	
	@Override
	public void execute() {
		redo();
	}

	@Override
	public void undo() {
		setAnswerDescription( oldValue );
	}

	@Override
	public void redo() {
		setAnswerDescription( newValue );
	}
	
	private void setAnswerDescription( String description )
	{
		Question q = (Question)getObject();
		List<Answer> selected = q.getSelected();
		selected.clear(); // Override only one Answer and one description can be selected at a series 
		// defaultValue must be set before execute or undo, or this throws. A description equal to
		// it leaves the selection empty.
		if( defaultValue.equals( description ) == false ){
			Answer answer = DatamodelFactory.eINSTANCE.createAnswer();
			// The description doubles as the name, e.g. "Other" gets name "Other".
			answer.setName( description ); //In such sequation, set any unique name
			answer.setDescription( description );
			selected.add( answer );
		}
	}
}
