package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

/**
 * Stand-in for the language runtime: a value that carries its own type (arrays, maps, records,
 * objects, errors).
 */
public interface RefValue {
    Type getType();
}
