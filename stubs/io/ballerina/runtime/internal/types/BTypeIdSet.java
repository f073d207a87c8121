package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the language runtime: the type ids that make an error type distinct from others of
 * the same shape.
 */
public class BTypeIdSet {
    private final Set<String> ids = new HashSet<>();

    public void add(Module pkg, String name, boolean isPrimary) {
        // isPrimary is dropped, unlike the runtime.
        ids.add(pkg + ":" + name);
    }

    public boolean containsAll(BTypeIdSet other) {
        return ids.containsAll(other.ids);
    }
}
