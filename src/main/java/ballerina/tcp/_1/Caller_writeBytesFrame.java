/*
 * Saved state of Caller's writeBytes: the return value, the data with its specified flag, the
 * array handed to the extern, and the raw result.
 */
package ballerina.tcp._1;

public class Caller_writeBytesFrame {
    public Object _1;
    public io.ballerina.runtime.internal.values.ArrayValue _2;
    public boolean _syn0;
    public io.ballerina.runtime.api.values.BArray $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
