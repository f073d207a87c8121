/*
 * Holds the Module descriptor for ballerina/tcp version 1, created once and shared by the union
 * types.
 */
package ballerina.tcp._1.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {

    public static Module $module0;

    static {
        moduleInit0();
    }

    private $_module_constants() {}

    static void moduleInit0() {
        $module0 = new Module("ballerina", "tcp", "1");
    }

}
