package org.brinorel.qms.topic.state.model.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.brinorel.qms.datamodel.Answer;
import org.brinorel.qms.datamodel.Question;
import org.brinorel.qms.datamodel.Row;

/**
 * Sets the selected answer for a question and
 * takes into account the questions that should be removed.
 * 
 * The grid rows of the subquestions of the deselected answers
 * are backed up and cleared, and any rows previously backed up
 * for the newly selected answers are restored.
 * 
 * If you expect to undo/redo in a way that the destination
 * answers change (eg from A then to B then A) you must
 * undo back to the first state before you execute something
 * that changes the state!
 */
public class SetAnswerCommand extends QuestionCommand {

	protected Answer[] oldAnswers;
	protected Answer[] newAnswers;
	protected Map<String, Map<String, List<Row>>> gridContentMap = new HashMap<String, Map<String, List<Row>>>();

	/**
	 * Set the array of Answers to be set
	 * Note that the array *must* be complete; eg to
	 * get a list of final answers you must take your
	 * first answer, deselect any removed answers, and 
	 * then append your clicked-upon answer!
	 * @param answers
	 */
	public void setAnswers( Answer[] answers )
	{
		oldAnswers = ((Question)getObject()).getSelected().toArray( new Answer[ 0 ] );
		newAnswers = answers;
		
	}
	
	@Override
	public void execute() {
		
		// Backup must precede restore: an answer present in both arrays is first copied and
		// cleared, then its rows are put back from that fresh copy.
		backupAndClearGridContentFor( oldAnswers );
		restoreGridContentFor( newAnswers );
		
		((Question)getObject()).setSelected( newAnswers );
	}

	@Override
	public void undo() {
		
		backupAndClearGridContentFor( newAnswers );
		restoreGridContentFor( oldAnswers );
			
		((Question)getObject()).setSelected( oldAnswers );
	}

	@Override
	public void redo() {
		execute();
	}
	
	private void backupAndClearGridContentFor( Answer[] answers )
	{
		if( answers != null )
		{
			for( Answer answer : answers )
			{
				if( answer != null )
				{
					Map<String, List<Row>> qMap = new HashMap<String, List<Row>>();
					List<Question> subquestions = answer.getQuestion();
					for( Question q : subquestions )
					{
						List<Row> rows = new ArrayList<Row>();
						for( Iterator<Row> ite = q.getRow().iterator(); ite.hasNext(); )
						{
							// Rows are deep-copied because clear() below detaches the originals
							// from the question.
							rows.add( EcoreUtil.copy( ite.next() ) );
						}
						
						qMap.put( q.getName(), rows );
						q.getRow().clear();
					}
					
					// Keyed by answer name, so a later backup of the same answer overwrites this
					// one; that is why undo must return to the first state before a new change.
					gridContentMap.put( answer.getName(), qMap );
				}
			}
		}
	}
	
	private void restoreGridContentFor( Answer[] answers )
	{
		if( answers != null )
		{
			for( Answer answer : answers )
			{
				if( answer != null )
				{
					Map<String, List<Row>> qMap = gridContentMap.get( answer.getName() );
					if( qMap != null )
					{
						for( Iterator<Question> ite = answer.getQuestion().iterator(); ite.hasNext(); )
						{
							Question q = ite.next();
							// Assumes every subquestion was backed up with the answer; a question
							// missing from the map yields null rows here.
							List<Row> rows = qMap.get( q.getName() );
							q.getRow().addAll( rows );
						}
					}
				}
			}
		}
	}
}
