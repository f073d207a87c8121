/*
 * A record value class whose static $init fills defaults into a record that already exists.
 */
package ballerina.tcp._1;

import ballerina.tcp._1.constants.$_string_constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The protocol record; versions defaults to an empty list.
 */
public class $value$$anonType$_0<K, V> extends MapValue<K, V> {
    public $value$$anonType$_0(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $rec) {
        // The put writes unconditionally, so any value set for this key before $init is replaced;
        // each record gets its own empty array.
        $rec.put($_string_constants.$bString0, new ArrayValue(new BString[0], false));
    }
}
