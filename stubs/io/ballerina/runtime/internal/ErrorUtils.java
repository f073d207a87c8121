package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Stand-in for the language runtime: makes the errors that generated code throws.
 */
public class ErrorUtils {
    private ErrorUtils() {
    }

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(StringUtils.fromString("the strand was cancelled"));
    }

    public static ErrorValue createInteropError(Throwable throwable) {
        return new ErrorValue(StringUtils.fromString(throwable.toString()));
    }
}
