/*
 * Maps an int alias to one of three anonymous types held in $_init; any other alias throws an
 * ErrorValue whose message uses objectName, which plays no other part in the lookup.
 */
package ballerina.tcp._1.types;

import ballerina.tcp._1.$_init;

public class $_anon_types {
    public static io.ballerina.runtime.api.types.Type getAnonType(int typeAlias, java.lang.String objectName) {
        return getAnonType0(typeAlias, objectName);
    }

    private static io.ballerina.runtime.api.types.Type getAnonType0(int typeAlias, java.lang.String objectName) {
        switch (typeAlias) {
            case -471562287: // $anonType$_0
                return $_init.$type$$anonType$_0;
            case 85357: // $anonType$_2
                return $_init.$type$$anonType$_2;
            case 86108: // $anonType$_3
                return $_init.$type$$anonType$_3;
        }
        // Every case returns, so this runs only when typeAlias matches none of them.
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString(new StringBuilder("No such type: ").append(objectName).append("").toString()));
    }
}
