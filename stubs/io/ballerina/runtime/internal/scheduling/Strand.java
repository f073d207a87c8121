package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.values.BError;

import java.util.Map;

/**
 * Stand-in for the language runtime: the strand that generated code runs on. Native calls block
 * until they finish, so this strand never yields: the generated code saves no frame and never
 * resumes.
 */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames = new Object[16];
    public boolean blockedOnExtern;
    public BError panic;
    public Object returnValue;

    private final String name;
    private final StrandMetadata metadata;
    private final Scheduler scheduler;
    private final Strand parent;
    private final Map<String, Object> properties;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
            Map<String, Object> properties) {
        this.name = name;
        this.metadata = metadata;
        this.scheduler = scheduler;
        this.parent = parent;
        this.properties = properties;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    public boolean isYielded() {
        return false;
    }
}
