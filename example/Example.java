/*
 * Builds a small questionnaire and runs commands on it, printing the model after each step. It
 * shows a perspective, builds SMOKE with the selected answer YES, whose subquestion CIGARETTES
 * holds two grid rows, and adds SMOKE, AGE and JOB to a new module. It then stores that module in
 * the session named after the same perspective. Next it answers SMOKE with NO and prints the
 * result after execute, undo and redo. Finally it disables AGE and JOB with one compound command,
 * prints what the skip-state delta reports, and formats one edit error for AGE.
 */
import java.util.Arrays;

import org.brinorel.qms.datamodel.Answer;
import org.brinorel.qms.datamodel.DatamodelFactory;
import org.brinorel.qms.datamodel.Decision;
import org.brinorel.qms.datamodel.Question;
import org.brinorel.qms.edit.engine.data.EditResult;
import org.brinorel.qms.edit.engine.data.ValidationError;
import org.brinorel.qms.module.ModuleManagerFactory;
import org.brinorel.qms.module.request.IModuleRequest;
import org.brinorel.qms.session.SessionManager;
import org.brinorel.qms.topic.state.model.command.SetAnswerCommand;
import org.brinorel.qms.topic.state.model.command.SetEnablementCommand;
import org.brinorel.qms.topic.state.model.command.SetEnablementCompoundCommand;
import org.brinorel.qms.topic.state.result.EditError;
import org.brinorel.qms.topic.state.result.SkipState;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * Answers, disables and reports on the questions of a small module, as the editor's views do.
 */
public class Example {

	/**
	 * One factory shared by every object built here, so all of them belong to its EClasses.
	 */
	static DatamodelFactory factory = DatamodelFactory.eINSTANCE;

	public static void main( String[] args ) throws Exception
	{
		// The host's part: show a perspective and open a module in its session.
		IWorkbench workbench = PlatformUI.getWorkbench();
		workbench.showPerspective( "example.perspective", workbench.getActiveWorkbenchWindow() );
		// An anonymous request keeps Object's identity equality, so each new one is a new key and
		// gets a fresh, empty module manager.
		IModuleRequest module = new IModuleRequest() {};
		Question smoke = question( "SMOKE" );
		Answer yes = answer( "YES" );
		Answer no = answer( "NO" );
		Question cigarettes = question( "CIGARETTES" );
		cigarettes.getRow().add( factory.createRow() );
		cigarettes.getRow().add( factory.createRow() );
		// The question feature of an answer is a containment, so CIGARETTES gets YES as its
		// container.
		yes.getQuestion().add( cigarettes );
		// The selected feature is a plain reference, so selecting YES does not give it a
		// container.
		smoke.getSelected().add( yes );
		// Only top-level questions go into the module; CIGARETTES is reached only through YES.
		Question[] questions = { smoke, question( "AGE" ), question( "JOB" ) };
		ModuleManagerFactory.getInstance().getCurrentModuleManagerFor( module ).getModelContext().getQuestions().addAll( Arrays.asList( questions ) );
		// The session id is the perspective id shown above, so this module becomes the current
		// module of that perspective.
		SessionManager.newInstance().getSession( "example.perspective" ).setAttribute( "CURRENT_MODULE", module );

		SetAnswerCommand answer = new SetAnswerCommand();
		answer.setQuestion( "SMOKE" );
		answer.setAnswers( new Answer[] { no } );
		answer.execute();
		// The command test expects NO to be selected here and CIGARETTES to have no rows left,
		// then YES with 2 rows after undo.
		printAnswer( "answer NO", smoke, cigarettes );
		answer.undo();
		printAnswer( "undo", smoke, cigarettes );
		answer.redo();
		printAnswer( "redo", smoke, cigarettes );

		// The snapshot is taken before disabling, so the delta below holds only what the compound
		// command changed.
		SkipState before = new SkipState( questions );
		SetEnablementCompoundCommand disable = new SetEnablementCompoundCommand();
		for( String code : new String[] { "AGE", "JOB" } )
		{
			SetEnablementCommand command = new SetEnablementCommand();
			command.setQuestion( code );
			command.setEnablement( Decision.FALSE );
			// Each command carries its own code; the compound runs them together on execute.
			disable.append( command );
		}
		disable.execute();
		SkipState after = new SkipState( questions );
		// The delta holds only the codes whose state differs between the two snapshots.
		System.out.println( "disabled by the delta: " + after.minus( before ).getDisabledQuestions() );

		EditError errors = new EditError();
		errors.add( "AGE", new EditResult( Arrays.asList( new ValidationError( "E12", "age must be a number", 2 ) ) ) );
		// The EditError test shows each error formatted as code and message, here "E12: age must
		// be a number".
		System.out.println( "edit error of AGE: " + errors.getMessagesFor( "AGE" ) );
	}

	static Question question( String name )
	{
		Question q = factory.createQuestion();
		q.setName( name );
		return q;
	}

	static Answer answer( String name )
	{
		Answer a = factory.createAnswer();
		a.setName( name );
		return a;
	}

	/**
	 * Reads only the first selected answer, so an empty selection throws
	 * IndexOutOfBoundsException.
	 */
	static void printAnswer( String step, Question q, Question subquestion )
	{
		System.out.println( step + ": " + q.getName() + " = " + q.getSelected().get( 0 ).getName() + ", " + subquestion.getName() + " rows: " + subquestion.getRow().size() );
	}
}
