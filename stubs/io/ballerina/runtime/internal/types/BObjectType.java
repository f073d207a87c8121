package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.MethodType;

import java.util.Map;

/**
 * Stand-in for the language runtime: an object type, its fields, methods and initializers.
 */
public class BObjectType extends BType {
    private final long flags;
    private Map<String, Field> fields;
    private MethodType[] methods;
    private BMethodType generatedInitializer;
    private BMethodType initializer;

    public BObjectType(String typeName, Module pkg, long flags) {
        super(typeName, pkg);
        this.flags = flags;
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    public Map<String, Field> getFields() {
        return fields;
    }

    public void setMethods(MethodType[] methods) {
        this.methods = methods;
    }

    public MethodType[] getMethods() {
        return methods;
    }

    public void setGeneratedInitializer(BMethodType generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }

    public void setInitializer(BMethodType initializer) {
        this.initializer = initializer;
    }
}
