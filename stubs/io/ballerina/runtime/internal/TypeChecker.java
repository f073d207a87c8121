package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.MethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BSimpleType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Map;

/**
 * Stand-in for the language runtime: checks values against the types this module builds.
 */
public class TypeChecker {
    // The bit of a record field's flag word that marks it as required.
    private static final long REQUIRED = 256L;

    private TypeChecker() {
    }

    /**
     * Returns the value when it belongs to the type, and throws an error value when it does not.
     */
    public static Object checkCast(Object value, Type targetType) {
        if (checkIsType(value, targetType)) {
            return value;
        }
        String valueType = value == null ? "()" : value instanceof RefValue ref ? ref.getType().getName()
                : value instanceof BString ? "string" : value.getClass().getSimpleName();
        throw new ErrorValue(StringUtils.fromString(
                "incompatible types: '" + valueType + "' cannot be cast to '" + targetType.getName() + "'"));
    }

    /**
     * Converts a number to an int; a fraction is rounded to the nearest int, half to even.
     */
    public static long anyToInt(Object value) {
        BigDecimal number = value instanceof DecimalValue decimal ? decimal.decimalValue()
                : value instanceof Number ? new BigDecimal(value.toString()) : null;
        if (number == null) {
            throw new ErrorValue(StringUtils.fromString("incompatible types: '" + value + "' cannot be converted to 'int'"));
        }
        // NaN, an infinite float or a value beyond the long range throws a Java exception here,
        // not the runtime's error value.
        return number.setScale(0, RoundingMode.HALF_EVEN).longValueExact();
    }

    private static boolean checkIsType(Object value, Type type) {
        if (type instanceof BUnionType union) {
            return Arrays.stream(union.getMemberTypes()).anyMatch(member -> checkIsType(value, member));
        }
        if (type instanceof BIntersectionType intersection) {
            return checkIsType(value, intersection.getEffectiveType());
        }
        if (type instanceof BFiniteType finite) {
            return finite.getValueSpace().contains(value);
        }
        if (type instanceof BArrayType arrayType) {
            return value instanceof ArrayValue array && (array.getType().isReadOnly() || !arrayType.isReadOnly())
                    && isSubType(array.getType().getElementType(), arrayType.getElementType());
        }
        if (type instanceof BErrorType errorType) {
            return value instanceof ErrorValue error && (errorType.getTypeIdSet() == null
                    || error.getType() instanceof BErrorType valueType && valueType.getTypeIdSet() != null
                    && valueType.getTypeIdSet().containsAll(errorType.getTypeIdSet()));
        }
        if (type instanceof BRecordType recordType) {
            return value instanceof MapValue<?, ?> map && fitsRecord(map, recordType);
        }
        if (type instanceof BMapType mapType) {
            return value instanceof MapValue<?, ?> map
                    && map.values().stream().allMatch(member -> checkIsType(member, mapType.getConstrainedType()));
        }
        if (type instanceof BObjectType objectType) {
            return value instanceof BObject object && fitsObject(object.getType(), objectType);
        }
        if (type == PredefinedTypes.TYPE_NULL) {
            return value == null;
        }
        if (type == PredefinedTypes.TYPE_STRING) {
            return value instanceof BString;
        }
        // A byte value, an Integer, fails int here, though the language makes byte a subtype of
        // int.
        if (type == PredefinedTypes.TYPE_INT) {
            return value instanceof Long;
        }
        if (type == PredefinedTypes.TYPE_BYTE) {
            return value instanceof Integer number && number >= 0 && number <= 255;
        }
        if (type == PredefinedTypes.TYPE_BOOLEAN) {
            return value instanceof Boolean;
        }
        if (type == PredefinedTypes.TYPE_DECIMAL) {
            return value instanceof DecimalValue;
        }
        if (type == PredefinedTypes.TYPE_READONLY) {
            return value == null || value instanceof SimpleValue || value instanceof Number || value instanceof Boolean
                    || value instanceof ErrorValue || value instanceof ArrayValue array && array.getType().isReadOnly();
        }
        // Every type not handled above rejects all values in this stub, whereas the runtime's
        // checker covers every type.
        return false;
    }

    /**
     * Whether every value of the element type source is one of target: the same type, a member of
     * a union target, or a simple type where target is readonly.
     */
    private static boolean isSubType(Type source, Type target) {
        return source == target
                || target instanceof BUnionType union
                        && Arrays.stream(union.getMemberTypes()).anyMatch(member -> isSubType(source, member))
                || target == PredefinedTypes.TYPE_READONLY && source instanceof BSimpleType;
    }

    /**
     * A record fits when each present field fits its type, each required field is present, and a
     * closed record holds no other field.
     */
    private static boolean fitsRecord(MapValue<?, ?> map, BRecordType recordType) {
        for (Map.Entry<String, Field> field : recordType.getFields().entrySet()) {
            BString key = StringUtils.fromString(field.getKey());
            if (map.containsKey(key) ? !checkIsType(map.get(key), field.getValue().getFieldType())
                    : (field.getValue().getFlags() & REQUIRED) != 0) {
                return false;
            }
        }
        return map.entrySet().stream().allMatch(entry -> recordType.getFields().containsKey(entry.getKey().toString())
                || recordType.restFieldType != null && checkIsType(entry.getValue(), recordType.restFieldType));
    }

    /**
     * Object types are structural: an object fits when its type has every field and method of the
     * target, and a service type takes only service objects.
     */
    private static boolean fitsObject(Type valueType, BObjectType target) {
        if (valueType == target) {
            return true;
        }
        if (!(valueType instanceof BObjectType source) || target instanceof BServiceType && !(source instanceof BServiceType)) {
            return false;
        }
        // Only names are compared here; the runtime also checks field types and method signatures.
        return source.getFields().keySet().containsAll(target.getFields().keySet())
                && Arrays.stream(target.getMethods()).allMatch(method -> Arrays.stream(source.getMethods())
                        .map(MethodType::getName).anyMatch(method.getName()::equals));
    }
}
