/*
 * Saved state of Listener's attach: the return value, the service and the name with their
 * specified flags, a further local _5, the Java-side parameters and the raw extern result.
 */
package ballerina.tcp._1;

public class Listener_attachFrame {
    public Object _1;
    public io.ballerina.runtime.api.values.BObject _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public io.ballerina.runtime.api.values.BObject $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
