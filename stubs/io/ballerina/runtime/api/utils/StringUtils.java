package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Stand-in for the language runtime: makes string values from Java strings.
 */
public class StringUtils {
    private StringUtils() {
    }

    public static BString fromString(String value) {
        return value == null ? null : new BmpStringValue(value);
    }
}
