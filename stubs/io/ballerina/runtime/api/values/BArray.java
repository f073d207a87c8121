package io.ballerina.runtime.api.values;

/**
 * Stand-in for the language runtime: an array value.
 */
public interface BArray {
    byte[] getBytes();

    String[] getStringArray();
}
