/*
 * Builds this module's error values by name: only "Error" is known, and it gets the module's Error
 * type with the given message, cause and detail, while any other name throws an ErrorValue instead
 * of returning one.
 */
package ballerina.tcp._1.creators;

import ballerina.tcp._1.$_init;

import io.ballerina.runtime.api.values.BError;

public class $_errors {
    public static BError createErrorValue(java.lang.String errorName, io.ballerina.runtime.api.values.BString message, io.ballerina.runtime.api.values.BError cause, java.lang.Object detail) {
        return createErrorValue0(errorName, message, cause, detail);
    }

    public static BError createErrorValue0(java.lang.String errorName, io.ballerina.runtime.api.values.BString message, io.ballerina.runtime.api.values.BError cause, java.lang.Object detail) {
        // A null errorName throws NullPointerException at this switch, because a Java switch on a
        // String calls methods on it.
        switch (errorName) {
            case "Error":
                return new io.ballerina.runtime.internal.values.ErrorValue($_init.$type$Error, message, cause, detail);
        }
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString(new StringBuilder("No such error: ").append(errorName).toString()));
    }
}
