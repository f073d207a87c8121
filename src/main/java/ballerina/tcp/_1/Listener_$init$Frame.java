/*
 * Saved state of Listener's $init$: its return value and the long and MapValue arguments with
 * their specified flags.
 */
package ballerina.tcp._1;

public class Listener_$init$Frame {
    public Object _1;
    public long _2;
    public boolean _syn0;
    public io.ballerina.runtime.internal.values.MapValue _3;
    public boolean _syn1;
    public int state;
}
