/*
 * Stand-in for the Eclipse workbench, which cannot run here: only what this library calls.
 */
package org.eclipse.ui;

/**
 * One workbench with one window and one page, whose perspective is the one last shown.
 */
public final class PlatformUI {

	private static final IWorkbench workbench = new IWorkbench()
	{
		private IPerspectiveDescriptor perspective;
		private IWorkbenchPage page = () -> perspective;
		private IWorkbenchWindow window = () -> page;

		public IWorkbenchWindow getActiveWorkbenchWindow()
		{
			return window;
		}

		// Ignores the window and never throws, unlike Eclipse, which throws WorkbenchException for
		// an unknown perspective id.
		public IWorkbenchPage showPerspective( String perspectiveId, IWorkbenchWindow window )
		{
			perspective = () -> perspectiveId;
			return page;
		}
	};

	private PlatformUI()
	{
	}

	public static IWorkbench getWorkbench()
	{
		return workbench;
	}
}
