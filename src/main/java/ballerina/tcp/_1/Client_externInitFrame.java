/*
 * Saved state of Client's externInit: the return value, the arguments with their specified flags,
 * the Java-side parameter values (BString, int, BMap) and the raw extern result, so a resumed call
 * reuses them.
 */
package ballerina.tcp._1;

public class Client_externInitFrame {
    public Object _1;
    public io.ballerina.runtime.api.values.BString _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public io.ballerina.runtime.internal.values.MapValue _4;
    public boolean _syn2;
    public io.ballerina.runtime.api.values.BString $_param_jobject_var0_$;
    public int $_param_jobject_var1_$;
    public io.ballerina.runtime.api.values.BMap $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
