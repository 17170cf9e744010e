package org.brinorel.qms.topic.state.model.command;

import org.brinorel.qms.datamodel.Decision;
import org.brinorel.qms.datamodel.Question;

/**
 * Sets the "enable" flag for the question it operates upon.
 * Undo restores the flag's previous value.
 * 
 */
public class SetEnablementCommand extends QuestionCommand {

	Decision oldEnablement;
	Decision newEnablement;
	
	public void setEnablement( Decision enablement ) {
		// Snapshots the current flag for undo; call after setQuestion and before execute.
		this.oldEnablement = ((Question)getObject()).getEnable();
		this.newEnablement = enablement;
	}
	@Override
	public void execute() {
		((Question)getObject()).setEnable( newEnablement );
	}

	@Override
	public void undo() {
		((Question)getObject()).setEnable( oldEnablement );
	}

	@Override
	public void redo() {
		execute();
	}

}
