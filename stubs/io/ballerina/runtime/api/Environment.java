package io.ballerina.runtime.api;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Stand-in for the language runtime: what a native call is handed, the calling strand and the
 * module of the calling code.
 */
public class Environment {
    private final Strand strand;
    private final Module currentModule;

    public Environment(Strand strand, Module currentModule) {
        this.strand = strand;
        this.currentModule = currentModule;
    }
}
