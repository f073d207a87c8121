/*
 * Sets the SSL and TLS protocol values on $_init from shared string constants; $constant_init is
 * the public entry.
 */
package ballerina.tcp._1.constants;

import ballerina.tcp._1.$_init;

public class $_constants {

    private $_constants() {}

    static void constantInit0() {
        $_init.SSL = $_string_constants.$bString11;
        $_init.TLS = $_string_constants.$bString10;
    }

    public static void $constant_init() {
        constantInit0();
    }

}
