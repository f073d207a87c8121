/*
 * Fills in the module's Error type in place: its detail is set to a map type over Cloneable values
 * from the lang.value module, and it gets a type id set holding the name "Error" under this
 * module.
 */
package ballerina.tcp._1.types;

import ballerina.tcp._1.$_init;
import ballerina.tcp._1.constants.$_module_constants;

public class $_error_types {
    public static void $populate$type$Error() {
        io.ballerina.runtime.internal.types.BErrorType typeError = (io.ballerina.runtime.internal.types.BErrorType) $_init.$type$Error;
        typeError.setDetailType(new io.ballerina.runtime.internal.types.BMapType(ballerina.lang$0046value._0.$_init.$type$Cloneable, false));
        io.ballerina.runtime.internal.types.BTypeIdSet typeErrorTypeIdSet = new io.ballerina.runtime.internal.types.BTypeIdSet();
        typeErrorTypeIdSet.add($_module_constants.$module0, "Error", true);
        typeError.setTypeIdSet(typeErrorTypeIdSet);
    }
}
