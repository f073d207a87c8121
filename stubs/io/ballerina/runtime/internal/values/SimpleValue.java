package io.ballerina.runtime.internal.values;

/**
 * Stand-in for the language runtime: an immutable value of a simple type (string, decimal).
 */
public interface SimpleValue {
}
