package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the language runtime: a typedesc value, which describes a type.
 */
public class TypedescValueImpl {
    private final Type describingType;
    private final MapValue[] closures;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this.describingType = describingType;
        this.closures = closures;
    }
}
