package io.ballerina.runtime.internal.types;

import java.util.Set;

/**
 * Stand-in for the language runtime: a type made of the listed values alone.
 */
public class BFiniteType extends BType {
    private final Set<Object> valueSpace;
    private final int typeFlags;

    public BFiniteType(String typeName, Set<Object> valueSpace, int typeFlags) {
        super(typeName, null);
        this.valueSpace = valueSpace;
        this.typeFlags = typeFlags;
    }

    public Set<Object> getValueSpace() {
        return valueSpace;
    }
}
