package io.ballerina.runtime.api.values;

/**
 * Stand-in for the language runtime: an error value, which is also thrown as a panic.
 */
public abstract class BError extends RuntimeException {
    protected BError(String message, Throwable cause) {
        super(message, cause);
    }
}
