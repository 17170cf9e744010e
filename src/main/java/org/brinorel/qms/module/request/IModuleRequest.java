package org.brinorel.qms.module.request;

/**
 * Names a module; the caller opening the module hands it in.
 */
public interface IModuleRequest {

}
