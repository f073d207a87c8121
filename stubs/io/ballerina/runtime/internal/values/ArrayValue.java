package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;

import java.util.Arrays;

/**
 * Stand-in for the language runtime: a byte[] or string[] value, mutable or read-only.
 */
public class ArrayValue implements BArray, RefValue {
    private final BArrayType type;
    private final byte[] bytes;
    private final BString[] strings;

    /**
     * Only byte and string elements can be built here, whereas runtime arrays hold elements of any
     * type.
     */
    public ArrayValue(byte[] bytes, boolean readonly) {
        this.type = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, readonly);
        this.bytes = bytes;
        this.strings = null;
    }

    public ArrayValue(BString[] strings, boolean readonly) {
        this.type = new BArrayType(PredefinedTypes.TYPE_STRING, -1, readonly);
        this.bytes = null;
        this.strings = strings;
    }

    @Override
    public BArrayType getType() {
        return type;
    }

    @Override
    public byte[] getBytes() {
        return bytes.clone();
    }

    @Override
    public String[] getStringArray() {
        return Arrays.stream(strings).map(BString::getValue).toArray(String[]::new);
    }
}
