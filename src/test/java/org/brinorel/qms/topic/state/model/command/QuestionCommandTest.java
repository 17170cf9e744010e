/*
 * Tests the question commands against a module opened the way the host opens one. A perspective is
 * shown, the questions go into a fresh module's context, and the module is stored in that
 * perspective's session. Before each test, SMOKE is built with YES selected, whose subquestion
 * CIGARETTES has two grid rows, along with AGE and JOB. Each test runs a command's execute, undo
 * and redo and checks the model after each step. Finding a question depends on the active
 * perspective, so the order in which modules are opened matters.
 */
package org.brinorel.qms.topic.state.model.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.brinorel.qms.datamodel.Answer;
import org.brinorel.qms.datamodel.DatamodelFactory;
import org.brinorel.qms.datamodel.Decision;
import org.brinorel.qms.datamodel.Question;
import org.brinorel.qms.module.ModuleManagerFactory;
import org.brinorel.qms.module.request.IModuleRequest;
import org.brinorel.qms.session.SessionManager;
import org.eclipse.core.runtime.AssertionFailedException;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.junit.Before;
import org.junit.Test;

public class QuestionCommandTest {

	private Question smoke, age, job, cigarettes;
	private Answer yes, no;

	/**
	 * Runs before every test, so each test gets new objects and a new module; earlier modules stay
	 * registered under their own requests.
	 */
	@Before
	public void openModule() throws Exception
	{
		yes = answer( "YES" );
		no = answer( "NO" );
		cigarettes = question( "CIGARETTES" );
		cigarettes.getRow().add( DatamodelFactory.eINSTANCE.createRow() );
		cigarettes.getRow().add( DatamodelFactory.eINSTANCE.createRow() );
		yes.getQuestion().add( cigarettes );
		smoke = question( "SMOKE" );
		smoke.getSelected().add( yes );
		age = question( "AGE" );
		job = question( "JOB" );
		openModule( "test.perspective", smoke, age, job );
	}

	private static void openModule( String perspective, Question... questions ) throws Exception
	{
		IWorkbench workbench = PlatformUI.getWorkbench();
		workbench.showPerspective( perspective, workbench.getActiveWorkbenchWindow() );
		// A new anonymous request is a new map key, so no questions from earlier tests reach this
		// module.
		IModuleRequest module = new IModuleRequest() {};
		ModuleManagerFactory.getInstance().getCurrentModuleManagerFor( module ).getModelContext().getQuestions().addAll( Arrays.asList( questions ) );
		// Overwrites the perspective's current module, so the module opened last for a perspective
		// is the one that is found.
		SessionManager.newInstance().getSession( perspective ).setAttribute( "CURRENT_MODULE", module );
	}

	private static Question question( String name )
	{
		Question q = DatamodelFactory.eINSTANCE.createQuestion();
		q.setName( name );
		return q;
	}

	private static Answer answer( String name )
	{
		Answer a = DatamodelFactory.eINSTANCE.createAnswer();
		a.setName( name );
		return a;
	}

	private void assertAnswer( Answer answer, int cigaretteRows )
	{
		// List.of equals the EList only when both hold the same elements in the same order, so the
		// selection must be exactly this one answer.
		assertEquals( List.of( answer ), smoke.getSelected() );
		assertEquals( cigaretteRows, cigarettes.getRow().size() );
	}

	@Test
	public void answerClearsAndRestoresGridRowsOfSubquestions()
	{
		SetAnswerCommand command = new SetAnswerCommand();
		command.setQuestion( "SMOKE" );
		command.setAnswers( new Answer[] { no } );
		command.execute();
		// CIGARETTES belongs to the deselected YES, so answering NO is expected to clear both of
		// its rows.
		assertAnswer( no, 0 );
		command.undo();
		assertAnswer( yes, 2 );
		command.redo();
		assertAnswer( no, 0 );
	}

	@Test
	public void lookupAnswerLeavesGridRows()
	{
		SetLookupAnswerCommand command = new SetLookupAnswerCommand();
		command.setQuestion( "SMOKE" );
		command.setAnswers( new Answer[] { no } );
		command.execute();
		// The lookup variant is expected to swap the answer but keep the two rows.
		assertAnswer( no, 2 );
		command.undo();
		assertAnswer( yes, 2 );
		command.redo();
		assertAnswer( no, 2 );
	}

	@Test
	public void descriptionNamesOneAnswerOrNoneForTheDefault()
	{
		yes.setDescription( "Sometimes" );
		SetDescriptionCommand command = new SetDescriptionCommand();
		command.setQuestion( "SMOKE" );
		command.setDefaultValue( "" );
		command.setNewValue( "Other" );
		command.execute();
		assertEquals( 1, smoke.getSelected().size() );
		// A new value different from the default is expected to become the single selected answer,
		// named and described by that value.
		assertEquals( "Other", smoke.getSelected().get( 0 ).getName() );
		assertEquals( "Other", smoke.getSelected().get( 0 ).getDescription() );
		command.undo();
		assertEquals( "Sometimes", smoke.getSelected().get( 0 ).getDescription() );

		SetDescriptionCommand clear = new SetDescriptionCommand();
		clear.setQuestion( "SMOKE" );
		clear.setDefaultValue( "" );
		// A new value equal to the default, both empty here, is expected to empty the selection;
		// undo then brings YES back.
		clear.setNewValue( "" );
		clear.execute();
		assertTrue( smoke.getSelected().isEmpty() );
		clear.undo();
		assertEquals( "Sometimes", smoke.getSelected().get( 0 ).getDescription() );
	}

	@Test
	public void compoundDisablesSeveralQuestionsAndUndoRestoresEach()
	{
		// AGE starts out disabled, so undo must restore FALSE for AGE but TRUE for the never-set
		// JOB, which shows each command keeps its own old value.
		age.setEnable( Decision.FALSE );
		SetEnablementCompoundCommand compound = new SetEnablementCompoundCommand();
		// The count of 2 below expects the null to be dropped.
		compound.append( null );
		for( String code : new String[] { "AGE", "JOB" } )
		{
			SetEnablementCommand command = new SetEnablementCommand();
			command.setQuestion( code );
			command.setEnablement( Decision.FALSE );
			compound.append( command );
		}
		assertEquals( 2, compound.getCommandList().size() );
		compound.execute();
		assertEquals( Decision.FALSE, age.getEnable() );
		assertEquals( Decision.FALSE, job.getEnable() );
		compound.undo();
		assertEquals( Decision.FALSE, age.getEnable() );
		assertEquals( Decision.TRUE, job.getEnable() );
		compound.redo();
		assertEquals( Decision.FALSE, job.getEnable() );
	}

	@Test
	public void questionIsFoundInTheModuleOfTheActivePerspective() throws Exception
	{
		SetEnablementCommand command = new SetEnablementCommand();
		command.setQuestion( "AGE" );
		// Found in the module of test.perspective, the perspective shown last.
		assertSame( age, command.getObject() );
		assertEquals( List.of( "AGE" ), command.getAffectedObjects() );

		Question otherAge = question( "AGE" );
		// Showing another perspective and opening a module there makes the next lookup of AGE
		// return the new question.
		openModule( "other.perspective", otherAge );
		command.setQuestion( "AGE" );
		assertSame( otherAge, command.getObject() );
		try
		{
			// SMOKE exists only in the module of test.perspective, so the lookup is expected to
			// fail with AssertionFailedException.
			command.setQuestion( "SMOKE" );
			// Reached only if setQuestion returns; AssertionError is not an
			// AssertionFailedException, so it escapes the catch and fails the test.
			throw new AssertionError( "an unknown code must fail" );
		}
		catch( AssertionFailedException e )
		{
			// expected
		}
	}
}
