/*
 * Saved state of Client's init: its return value and the BString, long and MapValue arguments,
 * each with its specified flag.
 */
package ballerina.tcp._1;

public class Client_initFrame {
    public Object _1;
    public io.ballerina.runtime.api.values.BString _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public io.ballerina.runtime.internal.values.MapValue _4;
    public boolean _syn2;
    public int state;
}
