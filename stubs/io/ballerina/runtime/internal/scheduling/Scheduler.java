package io.ballerina.runtime.internal.scheduling;

/**
 * Stand-in for the language runtime's scheduler. Native calls here block until they finish, so no
 * strand is ever parked and nothing needs scheduling; the type is only handed along.
 */
public class Scheduler {
}
