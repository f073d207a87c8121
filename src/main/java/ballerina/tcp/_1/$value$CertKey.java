package ballerina.tcp._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The record of a PEM certificate and private key file; no field has a default.
 */
public class $value$CertKey<K, V> extends MapValue<K, V> {
    public $value$CertKey(Type type) {
        super(type);
    }

    /**
     * Nothing to put, because no field has a default.
     */
    public static void $init(Strand strand, MapValue $rec) {
    }
}
