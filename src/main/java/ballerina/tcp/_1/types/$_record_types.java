/*
 * Fills in, in place, the record types that $_init holds for two anonymous protocol records, the
 * client and listener secure socket records, CertKey, and the listener and client configurations.
 * Each populate method casts its $_init field to BRecordType, builds an insertion-ordered field
 * map through a private add helper, installs it, and sets the rest field type to null. Several
 * fields point at other record types or union constants that are read when the method runs, so
 * those $_init and $_bunion_type_constants fields must be assigned beforehand.
 */
package ballerina.tcp._1.types;

import ballerina.tcp._1.$_init;
import ballerina.tcp._1.constants.$_bunion_type_constants;

public class $_record_types {
    public static void $populate$type$$anonType$_0() {
        // The cast requires a BRecordType at $_init.$type$$anonType$_0, or a ClassCastException is
        // thrown; the same holds for every populate method below.
        io.ballerina.runtime.internal.types.BRecordType typeAnonType0 = (io.ballerina.runtime.internal.types.BRecordType) $_init.$type$$anonType$_0;
        java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fieldsAnonType0 = new java.util.LinkedHashMap<>();
        // Filling a local map first and calling setFields once installs all the fields together.
        addAnonType0Fields(fieldsAnonType0);
        typeAnonType0.setFields(fieldsAnonType0);
        // Every populate method here sets restFieldType to null after installing the fields; keep
        // that step when adding a record.
        typeAnonType0.restFieldType = null;
    }

    /**
     * Each add helper only puts entries into the map it is given, so the field order is the order
     * of these put calls.
     */
    private static void addAnonType0Fields(java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fields) {
        // name takes its type from $unionType4 and versions is a string array; $anonType$_1
        // repeats this exact field set.
        fields.put("name", new io.ballerina.runtime.internal.types.BField($_bunion_type_constants.$unionType4, "name", (long) 274877907201L));
        fields.put("versions", new io.ballerina.runtime.internal.types.BField(new io.ballerina.runtime.internal.types.BArrayType(io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING, (int) -1L, false), "versions", (long) 1L));
    }

    public static void $populate$type$ClientSecureSocket() {
        io.ballerina.runtime.internal.types.BRecordType typeClientSecureSocket = (io.ballerina.runtime.internal.types.BRecordType) $_init.$type$ClientSecureSocket;
        java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fieldsClientSecureSocket = new java.util.LinkedHashMap<>();
        addClientSecureSocketFields(fieldsClientSecureSocket);
        typeClientSecureSocket.setFields(fieldsClientSecureSocket);
        typeClientSecureSocket.restFieldType = null;
    }

    private static void addClientSecureSocketFields(java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fields) {
        // enable is the only boolean, and its 1L flag differs from the single value shared by the
        // five fields after it.
        fields.put("enable", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_BOOLEAN, "enable", (long) 1L));
        fields.put("cert", new io.ballerina.runtime.internal.types.BField($_bunion_type_constants.$unionType5, "cert", (long) 274877911041L));
        // protocol uses $anonType$_0, whose fields are built earlier in this file;
        // $_init.$type$$anonType$_0 is read at this call.
        fields.put("protocol", new io.ballerina.runtime.internal.types.BField($_init.$type$$anonType$_0, "protocol", (long) 274877911041L));
        // Each call builds a new string array type, separate from the one behind the listener's
        // ciphers field.
        fields.put("ciphers", new io.ballerina.runtime.internal.types.BField(new io.ballerina.runtime.internal.types.BArrayType(io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING, (int) -1L, false), "ciphers", (long) 274877911041L));
        // Both timeouts are decimals, not ints or floats.
        fields.put("handshakeTimeout", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_DECIMAL, "handshakeTimeout", (long) 274877911041L));
        fields.put("sessionTimeout", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_DECIMAL, "sessionTimeout", (long) 274877911041L));
    }

    /**
     * Same field set as $anonType$_0 but installed on a separate type object, the one that
     * ListenerSecureSocket's protocol field points at.
     */
    public static void $populate$type$$anonType$_1() {
        io.ballerina.runtime.internal.types.BRecordType typeAnonType1 = (io.ballerina.runtime.internal.types.BRecordType) $_init.$type$$anonType$_1;
        java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fieldsAnonType1 = new java.util.LinkedHashMap<>();
        addAnonType1Fields(fieldsAnonType1);
        typeAnonType1.setFields(fieldsAnonType1);
        typeAnonType1.restFieldType = null;
    }

    private static void addAnonType1Fields(java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fields) {
        fields.put("name", new io.ballerina.runtime.internal.types.BField($_bunion_type_constants.$unionType4, "name", (long) 274877907201L));
        fields.put("versions", new io.ballerina.runtime.internal.types.BField(new io.ballerina.runtime.internal.types.BArrayType(io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING, (int) -1L, false), "versions", (long) 1L));
    }

    public static void $populate$type$ListenerSecureSocket() {
        io.ballerina.runtime.internal.types.BRecordType typeListenerSecureSocket = (io.ballerina.runtime.internal.types.BRecordType) $_init.$type$ListenerSecureSocket;
        java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fieldsListenerSecureSocket = new java.util.LinkedHashMap<>();
        addListenerSecureSocketFields(fieldsListenerSecureSocket);
        typeListenerSecureSocket.setFields(fieldsListenerSecureSocket);
        typeListenerSecureSocket.restFieldType = null;
    }

    private static void addListenerSecureSocketFields(java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fields) {
        // Unlike ClientSecureSocket, ciphers here uses flag 1L while protocol and the timeouts
        // share 274877911041L; key uses the same flag as CertKey's certFile and keyFile.
        fields.put("key", new io.ballerina.runtime.internal.types.BField($_bunion_type_constants.$unionType6, "key", (long) 274877907201L));
        // protocol points at $anonType$_1 rather than $anonType$_0, so the two socket records keep
        // separate protocol types.
        fields.put("protocol", new io.ballerina.runtime.internal.types.BField($_init.$type$$anonType$_1, "protocol", (long) 274877911041L));
        fields.put("ciphers", new io.ballerina.runtime.internal.types.BField(new io.ballerina.runtime.internal.types.BArrayType(io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING, (int) -1L, false), "ciphers", (long) 1L));
        fields.put("handshakeTimeout", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_DECIMAL, "handshakeTimeout", (long) 274877911041L));
        fields.put("sessionTimeout", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_DECIMAL, "sessionTimeout", (long) 274877911041L));
    }

    public static void $populate$type$CertKey() {
        io.ballerina.runtime.internal.types.BRecordType typeCertKey = (io.ballerina.runtime.internal.types.BRecordType) $_init.$type$CertKey;
        java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fieldsCertKey = new java.util.LinkedHashMap<>();
        addCertKeyFields(fieldsCertKey);
        typeCertKey.setFields(fieldsCertKey);
        typeCertKey.restFieldType = null;
    }

    private static void addCertKeyFields(java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fields) {
        // certFile and keyFile share one flag value and keyPassword another, the same split as
        // between key and the other fields in ListenerSecureSocket.
        fields.put("certFile", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING, "certFile", (long) 274877907201L));
        fields.put("keyFile", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING, "keyFile", (long) 274877907201L));
        fields.put("keyPassword", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING, "keyPassword", (long) 274877911041L));
    }

    /**
     * ListenerConfiguration has two fields and ClientConfiguration four; both have localHost and
     * secureSocket, but they point at different secure socket records.
     */
    public static void $populate$type$ListenerConfiguration() {
        io.ballerina.runtime.internal.types.BRecordType typeListenerConfiguration = (io.ballerina.runtime.internal.types.BRecordType) $_init.$type$ListenerConfiguration;
        java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fieldsListenerConfiguration = new java.util.LinkedHashMap<>();
        addListenerConfigurationFields(fieldsListenerConfiguration);
        typeListenerConfiguration.setFields(fieldsListenerConfiguration);
        typeListenerConfiguration.restFieldType = null;
    }

    private static void addListenerConfigurationFields(java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fields) {
        fields.put("localHost", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING, "localHost", (long) 274877911041L));
        // secureSocket refers to $_init.$type$ListenerSecureSocket, so that field must be assigned
        // before this method runs.
        fields.put("secureSocket", new io.ballerina.runtime.internal.types.BField($_init.$type$ListenerSecureSocket, "secureSocket", (long) 274877911041L));
    }

    public static void $populate$type$ClientConfiguration() {
        io.ballerina.runtime.internal.types.BRecordType typeClientConfiguration = (io.ballerina.runtime.internal.types.BRecordType) $_init.$type$ClientConfiguration;
        java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fieldsClientConfiguration = new java.util.LinkedHashMap<>();
        addClientConfigurationFields(fieldsClientConfiguration);
        typeClientConfiguration.setFields(fieldsClientConfiguration);
        typeClientConfiguration.restFieldType = null;
    }

    private static void addClientConfigurationFields(java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fields) {
        // localHost and secureSocket use flag 274877911041L as in ListenerConfiguration, while the
        // two decimal timeouts use 1L.
        fields.put("localHost", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING, "localHost", (long) 274877911041L));
        fields.put("timeout", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_DECIMAL, "timeout", (long) 1L));
        fields.put("writeTimeout", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_DECIMAL, "writeTimeout", (long) 1L));
        // Points at ClientSecureSocket, whose protocol field leads on to $anonType$_0, so a client
        // configuration reaches three record types.
        fields.put("secureSocket", new io.ballerina.runtime.internal.types.BField($_init.$type$ClientSecureSocket, "secureSocket", (long) 274877911041L));
    }
}
