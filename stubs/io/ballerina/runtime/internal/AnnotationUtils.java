package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Stand-in for the language runtime: attaches a module's annotation data to its types.
 */
public class AnnotationUtils {
    private AnnotationUtils() {
    }

    public static void processAnnotations(MapValue<BString, Object> globalAnnotMap, Type type) {
        Object annotations = globalAnnotMap.get(StringUtils.fromString(type.getName()));
        if (annotations != null) {
            ((BType) type).setAnnotations(annotations);
        }
    }
}
