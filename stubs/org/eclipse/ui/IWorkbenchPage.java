/*
 * Stand-in for the Eclipse workbench, which cannot run here: only what this library calls.
 */
package org.eclipse.ui;

public interface IWorkbenchPage {

	IPerspectiveDescriptor getPerspective();
}
