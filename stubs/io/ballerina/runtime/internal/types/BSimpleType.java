package io.ballerina.runtime.internal.types;

/**
 * Stand-in for the language runtime: a built-in type that has no parts (nil, string, int, byte,
 * boolean, decimal, readonly); TypeChecker tells them apart by identity.
 */
public class BSimpleType extends BType {
    public BSimpleType(String typeName) {
        super(typeName, null);
    }
}
