/*
 * A record value class whose static $init writes nothing, so a new record holds only what its
 * creator puts in.
 */
package ballerina.tcp._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The listener configuration; no field has a default.
 */
public class $value$ListenerConfiguration<K, V> extends MapValue<K, V> {
    public $value$ListenerConfiguration(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $rec) {
    }
}
