/*
 * Stand-in for the Eclipse workbench, which cannot run here: only what this library calls.
 */
package org.eclipse.ui;

public class WorkbenchException extends Exception {

	private static final long serialVersionUID = 1L;
}
