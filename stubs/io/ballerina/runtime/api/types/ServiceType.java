package io.ballerina.runtime.api.types;

/**
 * Stand-in for the language runtime: a service object type.
 */
public interface ServiceType extends Type {
}
