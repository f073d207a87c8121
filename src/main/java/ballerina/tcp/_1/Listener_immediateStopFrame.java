/*
 * Saved state of Listener's immediateStop: only its return value and the case to resume at.
 */
package ballerina.tcp._1;

public class Listener_immediateStopFrame {
    public Object _1;
    public int state;
}
