package ballerina.crypto._2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * Stand-in for the crypto module: its record types TrustStore and KeyStore, each a PKCS12 file's
 * path and password, {string path; string password;}.
 */
public class $_init {
    private static final Module MODULE = new Module("ballerina", "crypto", "2");
    // The flag word of a required public field.
    private static final long REQUIRED_FIELD = 257L;

    public static Type $type$TrustStore = storeType("TrustStore");
    public static Type $type$KeyStore = storeType("KeyStore");

    private static Type storeType(String name) {
        BRecordType type = new BRecordType(name, MODULE, 1L, true, 6);
        LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", REQUIRED_FIELD));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", REQUIRED_FIELD));
        type.setFields(fields);
        type.restFieldType = null;
        return type;
    }
}
