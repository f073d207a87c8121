/*
 * Saved state of Caller's init: its return value and the case to resume at.
 */
package ballerina.tcp._1;

public class Caller_initFrame {
    public Object _1;
    public int state;
}
