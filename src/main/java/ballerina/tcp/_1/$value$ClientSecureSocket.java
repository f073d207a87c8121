/*
 * A record value class whose static $init puts one boolean default into an existing record.
 */
package ballerina.tcp._1;

import ballerina.tcp._1.constants.$_string_constants;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The client TLS settings; enable defaults to true.
 */
public class $value$ClientSecureSocket<K, V> extends MapValue<K, V> {
    public $value$ClientSecureSocket(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $rec) {
        // Overwrites any value under this key that was set before $init.
        $rec.put($_string_constants.$bString2, true);
    }
}
