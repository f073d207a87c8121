package io.ballerina.runtime.api.types;

/**
 * Stand-in for the language runtime: a method of an object type.
 */
public interface MethodType {
    String getName();
}
