package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BSimpleType;

/**
 * Stand-in for the language runtime: the built-in types that this module's code names.
 */
public class PredefinedTypes {
    public static final Type TYPE_NULL = new BSimpleType("()");
    public static final Type TYPE_STRING = new BSimpleType("string");
    public static final Type TYPE_INT = new BSimpleType("int");
    public static final Type TYPE_BYTE = new BSimpleType("byte");
    public static final Type TYPE_BOOLEAN = new BSimpleType("boolean");
    public static final Type TYPE_DECIMAL = new BSimpleType("decimal");
    public static final Type TYPE_READONLY = new BSimpleType("readonly");
    // The plain error type: it has no type ids, so every error value belongs to it.
    public static final Type TYPE_ERROR = new BErrorType("error", null);

    private PredefinedTypes() {
    }
}
