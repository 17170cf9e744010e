package org.brinorel.qms.module;

import java.util.HashMap;
import java.util.Map;

import org.brinorel.qms.module.request.IModuleRequest;

/**
 * Gives the manager of a module, made on its first request and the same one afterwards.
 */
public class ModuleManagerFactory {

	private static final ModuleManagerFactory instance = new ModuleManagerFactory();

	private Map<IModuleRequest, ModuleManager> managers = new HashMap<IModuleRequest, ModuleManager>();

	public static ModuleManagerFactory getInstance()
	{
		return instance;
	}

	public ModuleManager getCurrentModuleManagerFor( IModuleRequest request )
	{
		// Keyed by the request's equals, so each anonymous request gets its own manager; managers
		// are never removed.
		return managers.computeIfAbsent( request, key -> new ModuleManager() );
	}
}
