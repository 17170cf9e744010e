package org.brinorel.qms.topic.state.result;

import org.brinorel.qms.skip.engine.SkipResult;

/**
 * Stores the questions whose enablement differs between two SkipStates.
 */
public class SkipStateDelta extends SkipState
{
	// translates a SkipResult into a SkipStateDelta
	public SkipStateDelta( SkipResult dto )
	{
		// Enabled and disabled codes are taken as given, without comparing to any other state.
		super( dto );
	}
	
	// a blank delta
	public SkipStateDelta()
	{
	}

	
}
