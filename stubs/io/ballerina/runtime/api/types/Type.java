package io.ballerina.runtime.api.types;

/**
 * Stand-in for the language runtime: a type of the language.
 */
public interface Type {
    String getName();
}
