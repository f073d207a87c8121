package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BObjectType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the language runtime: the base of every object value, which keeps its type and the
 * data that native code hangs on it.
 */
public abstract class AbstractObjectValue implements BObject, RefValue {
    private final BObjectType type;
    private final Map<String, Object> nativeData = new ConcurrentHashMap<>();

    protected AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    /**
     * Rejects a value that does not fit the declared type of the field; a field the type does not
     * declare is left to the caller.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
        // Checks only the type; the runtime also refuses final fields and read-only objects.
        Field field = type.getFields().get(fieldName);
        if (field != null) {
            TypeChecker.checkCast(value, field.getFieldType());
        }
    }
}
