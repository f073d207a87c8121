package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the language runtime: an intersection type, which a value fits through its
 * effective type.
 */
public class BIntersectionType extends BType {
    private final Type[] constituentTypes;
    private final Type effectiveType;
    private final int typeFlags;
    private final boolean readonly;

    public BIntersectionType(Module pkg, Type[] constituentTypes, Type effectiveType, int typeFlags,
            boolean readonly) {
        super(null, pkg);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
        this.typeFlags = typeFlags;
        this.readonly = readonly;
    }

    public Type getEffectiveType() {
        return effectiveType;
    }

    @Override
    public String getName() {
        return effectiveType.getName();
    }
}
