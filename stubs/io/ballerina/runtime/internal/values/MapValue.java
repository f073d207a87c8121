package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMap;

import java.util.LinkedHashMap;

/**
 * Stand-in for the language runtime: a map or record value of a given type, keeping its entries
 * by string key in insertion order.
 */
public class MapValue<K, V> extends LinkedHashMap<K, V> implements BMap<K, V>, RefValue {
    private final Type type;

    public MapValue(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }
}
