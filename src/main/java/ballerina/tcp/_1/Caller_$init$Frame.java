/*
 * Saved state of Caller's $init$ when it suspends: its return value and the case to resume at.
 */
package ballerina.tcp._1;

public class Caller_$init$Frame {
    public Object _1;
    public int state;
}
