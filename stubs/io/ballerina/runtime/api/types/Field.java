package io.ballerina.runtime.api.types;

/**
 * Stand-in for the language runtime: a field of a record or object type.
 */
public interface Field {
    Type getFieldType();

    long getFlags();
}
