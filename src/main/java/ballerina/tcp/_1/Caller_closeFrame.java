/*
 * Saved state of Caller's close: its return value, the raw extern result and the resume case.
 */
package ballerina.tcp._1;

public class Caller_closeFrame {
    public Object _1;
    public Object $_ret_jobject_var_$;
    public int state;
}
