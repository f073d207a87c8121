package io.ballerina.runtime.api.types;

/**
 * Stand-in for the language runtime: a resource method of a service type (this module has none).
 */
public interface ResourceMethodType extends MethodType {
}
