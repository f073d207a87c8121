package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Stand-in for the language runtime: a union type. It is made empty and filled later, so that
 * unions can refer to each other.
 */
public class BUnionType extends BType {
    private final int typeFlags;
    private final boolean readonly;
    private final long flags;
    private Type[] memberTypes = new Type[0];
    private Type[] originalMemberTypes = new Type[0];

    public BUnionType(String typeName, Module pkg, int typeFlags, boolean readonly, long flags) {
        super(typeName, pkg);
        this.typeFlags = typeFlags;
        this.readonly = readonly;
        this.flags = flags;
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
        this.originalMemberTypes = originalMemberTypes;
    }

    public Type[] getMemberTypes() {
        return memberTypes;
    }

    @Override
    public String getName() {
        String name = super.getName();
        return name == null || name.isEmpty()
                ? Arrays.stream(originalMemberTypes).map(Type::getName).collect(Collectors.joining("|")) : name;
    }
}
