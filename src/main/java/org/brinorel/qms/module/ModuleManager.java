package org.brinorel.qms.module;

/**
 * Manages one module and its model context.
 */
public class ModuleManager {

	/**
	 * One context per manager, made with it and never replaced.
	 */
	private ModelContext modelContext = new ModelContext();

	public ModelContext getModelContext()
	{
		return modelContext;
	}
}
