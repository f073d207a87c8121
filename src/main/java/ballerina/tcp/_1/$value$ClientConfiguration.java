/*
 * A record value class whose static $init puts a fresh DecimalValue under each of two keys, so
 * records never share a default instance.
 */
package ballerina.tcp._1;

import ballerina.tcp._1.constants.$_string_constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The client configuration; timeout and writeTimeout default to 300 seconds.
 */
public class $value$ClientConfiguration<K, V> extends MapValue<K, V> {
    public $value$ClientConfiguration(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $rec) {
        // Ballerina decimals built from the text 300, which keeps the value exact.
        $rec.put($_string_constants.$bString3, new DecimalValue("300"));
        $rec.put($_string_constants.$bString4, new DecimalValue("300"));
    }
}
