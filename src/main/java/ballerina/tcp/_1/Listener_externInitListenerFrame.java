/*
 * Saved state of Listener's externInitListener: the arguments with their flags, the Java-side int
 * and BMap parameters, and the raw result.
 */
package ballerina.tcp._1;

public class Listener_externInitListenerFrame {
    public Object _1;
    public long _2;
    public boolean _syn0;
    public io.ballerina.runtime.internal.values.MapValue _3;
    public boolean _syn1;
    public int $_param_jobject_var0_$;
    public io.ballerina.runtime.api.values.BMap $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
