/*
 * Typedesc value for $anonType$_0; it adds nothing to TypedescValueImpl and only passes the type
 * and closures up.
 */
package ballerina.tcp._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$$anonType$_0 extends TypedescValueImpl {
    public $typedesc$$anonType$_0(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }
}
