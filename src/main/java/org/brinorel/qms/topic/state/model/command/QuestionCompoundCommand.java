package org.brinorel.qms.topic.state.model.command;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;

/**
 * A command that stores many commands, including QuestionCommands,
 * that meant to run and be undone sequentially.
 */
public class QuestionCompoundCommand extends CompoundCommand {

	@Override
	public void append(Command command) {
		// Null commands are silently dropped, so callers can append the result of a builder that
		// may return null.
		if ( command != null )		
			commandList.add( command );
	}
}
