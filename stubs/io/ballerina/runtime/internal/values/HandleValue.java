package io.ballerina.runtime.internal.values;

/**
 * Stand-in for the language runtime: wraps a Java object that has no value of the language.
 */
public class HandleValue {
    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }
}
