/*
 * Stand-in for the Eclipse workbench, which cannot run here: only what this library calls.
 */
package org.eclipse.ui;

public interface IWorkbench {

	IWorkbenchWindow getActiveWorkbenchWindow();

	IWorkbenchPage showPerspective( String perspectiveId, IWorkbenchWindow window ) throws WorkbenchException;
}
