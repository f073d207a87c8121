package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Stand-in for the lang.value module: its type Cloneable, a read-only value or an array or map of
 * Cloneable.
 */
public class $_init {
    public static Type $type$Cloneable;

    static {
        BUnionType cloneable = new BUnionType("Cloneable", new Module("ballerina", "lang.value", "0"), 0, false, 0);
        // Leaves out the language's xml and table members.
        cloneable.setMemberTypes(new Type[] {PredefinedTypes.TYPE_READONLY, new BArrayType(cloneable, -1, false),
                new BMapType(cloneable, false)});
        $type$Cloneable = cloneable;
    }
}
