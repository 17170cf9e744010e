package org.brinorel.qms.util;

import org.eclipse.ui.PlatformUI;

public class PerspectiveUtils {

	/**
	 * @return the id of the perspective of the active workbench page
	 */
	public static String getCurrentPerspectiveId()
	{
		// Needs an active window, page and perspective; a null at any step throws
		// NullPointerException.
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getPerspective().getId();
	}
}
