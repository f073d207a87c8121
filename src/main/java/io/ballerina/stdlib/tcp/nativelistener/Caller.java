package io.ballerina.stdlib.tcp.nativelistener;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.stdlib.tcp.Utils;

/**
 * The native side of the module's Caller: the server side of one connection that the listener
 * accepted.
 */
public final class Caller {
    private Caller() {
    }

    /**
     * The listener sets a caller's write timeout to 0, so these writes have no time limit.
     */
    public static Object externWriteBytes(Environment env, BObject caller, BArray data) {
        return Utils.write(caller, data);
    }

    public static Object externClose(Environment env, BObject caller) {
        return Utils.close(caller);
    }
}
