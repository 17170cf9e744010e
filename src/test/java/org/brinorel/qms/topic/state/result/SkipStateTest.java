/*
 * Tests SkipState built from skip results and from questions, and its arithmetic with deltas. The
 * result helper gives every code, enabled or disabled, a default answer equal to its lowercased
 * code, so the checks show which defaults a state keeps.
 */
package org.brinorel.qms.topic.state.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.brinorel.qms.datamodel.DatamodelFactory;
import org.brinorel.qms.datamodel.Decision;
import org.brinorel.qms.datamodel.Question;
import org.brinorel.qms.skip.engine.SkipResult;
import org.junit.Test;

public class SkipStateTest {

	private static SkipResult result( List<String> enabled, List<String> disabled )
	{
		SkipResult result = new SkipResult();
		result.getEnabledQuestions().addAll( enabled );
		result.getDisabledQuestions().addAll( disabled );
		for( String code : enabled )
			result.setDefaultAnswers( code, List.of( code.toLowerCase() ) );
		for( String code : disabled )
			result.setDefaultAnswers( code, List.of( code.toLowerCase() ) );
		return result;
	}

	@Test
	public void recordsWhichQuestionsAreEnabled()
	{
		// A appears twice but is expected only once in getAllQuestions, with the enabled codes
		// ahead of C.
		SkipState state = new SkipState( result( List.of( "A", "B", "A" ), List.of( "C" ) ) );
		assertTrue( state.isEnabled( "A" ) );
		assertFalse( state.isEnabled( "C" ) );
		assertTrue( state.contains( "C" ) );
		assertEquals( List.of( "A", "B", "C" ), state.getAllQuestions() );
		assertEquals( List.of( "a" ), state.getDefaultAnswers( "A" ) );
		// C is disabled, so no default answer is kept for it even though the result gave it one.
		assertNull( state.getDefaultAnswers( "C" ) );

		// The clone stays at three codes after C is removed from the original.
		SkipState clone = (SkipState)state.clone();
		assertTrue( state.remove( "C" ) );
		assertFalse( state.remove( "C" ) );
		assertEquals( 2, state.size() );
		assertEquals( 3, clone.size() );

		Question question = DatamodelFactory.eINSTANCE.createQuestion();
		question.setName( "Q" );
		// A question whose enable was never set counts as enabled; once set to FALSE it counts as
		// disabled.
		assertTrue( new SkipState( new Question[] { question } ).isEnabled( "Q" ) );
		question.setEnable( Decision.FALSE );
		assertTrue( new SkipState( new Question[] { question } ).getDisabledQuestions().contains( "Q" ) );
	}

	@Test
	public void minusAndPlusMoveCodesWithTheirDefaultAnswers()
	{
		SkipState before = new SkipState( result( List.of( "A", "B" ), List.of( "C" ) ) );
		SkipState after = new SkipState( result( List.of( "A", "C" ), List.of( "B" ) ) );
		// Only the changed codes stay in the delta: C became enabled and B disabled, while A,
		// enabled in both, drops out.
		SkipStateDelta delta = after.minus( before );
		assertEquals( List.of( "C" ), delta.getEnabledQuestions() );
		assertEquals( List.of( "B" ), delta.getDisabledQuestions() );
		assertEquals( List.of( "c" ), delta.getDefaultAnswers( "C" ) );

		// plus is expected to change before itself: the checks on before that follow see C enabled
		// with default c, and B disabled without a default.
		assertEquals( List.of( "A", "C" ), before.plus( delta ).getEnabledQuestions() );
		assertEquals( List.of( "B" ), before.getDisabledQuestions() );
		assertEquals( List.of( "c" ), before.getDefaultAnswers( "C" ) );
		assertNull( before.getDefaultAnswers( "B" ) );
		// Applying the delta made before match after, so their difference is empty.
		assertEquals( 0, after.minus( before ).size() );

		// A delta built straight from a skip result, applied to before, enables D and disables A.
		SkipStateDelta fromResult = new SkipStateDelta( result( List.of( "D" ), List.of( "A" ) ) );
		before.plus( fromResult );
		assertTrue( before.isEnabled( "D" ) );
		assertFalse( before.isEnabled( "A" ) );
	}
}
