package org.brinorel.qms.topic.state.model.command;

/**
 * A QuestionCompoundCommand used to group SetEnablementCommands.
 */
public class SetEnablementCompoundCommand extends QuestionCompoundCommand {

}
