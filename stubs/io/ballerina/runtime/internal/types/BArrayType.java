package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the language runtime: an array type, of a fixed size or open (size -1), mutable or
 * read-only.
 */
public class BArrayType extends BType {
    private final Type elementType;
    private final int size;
    private final boolean readonly;

    public BArrayType(Type elementType, int size, boolean readonly) {
        super(null, null);
        this.elementType = elementType;
        this.size = size;
        this.readonly = readonly;
    }

    public Type getElementType() {
        return elementType;
    }

    public boolean isReadOnly() {
        return readonly;
    }

    @Override
    public String getName() {
        return (readonly ? "readonly & " : "") + elementType.getName() + (size < 0 ? "[]" : "[" + size + "]");
    }
}
