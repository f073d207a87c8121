/*
 * Holds twelve BString constants, each created once by the static initializer and shared by the
 * other constant classes. Fields are declared out of numeric order, and other classes refer to
 * them only by suffix. $bString10 ("TLS") and $bString11 ("SSL") feed both the Protocol finite
 * types and the $_init TLS and SSL values.
 */
package ballerina.tcp._1.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class $_string_constants {

    public static BString $bString5;

    public static BString $bString9;

    public static BString $bString6;

    public static BString $bString7;

    public static BString $bString4;

    public static BString $bString11;

    public static BString $bString3;

    public static BString $bString0;

    public static BString $bString2;

    public static BString $bString8;

    public static BString $bString1;

    public static BString $bString10;

    static {
        stringInit0();
    }

    private $_string_constants() {}

    /**
     * Assigns every field exactly once, in the order the fields are declared rather than by
     * suffix.
     */
    static void stringInit0() {
        $bString5 = new BmpStringValue("");
        $bString9 = new BmpStringValue("localPort");
        $bString6 = new BmpStringValue("remoteHost");
        $bString7 = new BmpStringValue("remotePort");
        $bString4 = new BmpStringValue("writeTimeout");
        $bString11 = new BmpStringValue("SSL");
        $bString3 = new BmpStringValue("timeout");
        $bString0 = new BmpStringValue("versions");
        $bString2 = new BmpStringValue("enable");
        $bString8 = new BmpStringValue("localHost");
        $bString1 = new BmpStringValue("ciphers");
        $bString10 = new BmpStringValue("TLS");
    }

}
