/*
 * Creates default record values for six of this module's record types, chosen by name. Each case
 * allocates the value over its type from $_init, runs that record class's static $init on a fresh
 * strand with no scheduler, parent or properties, and returns the value as a MapValue. No caller
 * strand is taken here, unlike object creation. Unknown names throw an ErrorValue.
 */
package ballerina.tcp._1.creators;

import ballerina.tcp._1.$_init;
import ballerina.tcp._1.$value$$anonType$_0;
import ballerina.tcp._1.$value$CertKey;
import ballerina.tcp._1.$value$ClientConfiguration;
import ballerina.tcp._1.$value$ClientSecureSocket;
import ballerina.tcp._1.$value$ListenerConfiguration;
import ballerina.tcp._1.$value$ListenerSecureSocket;

public class $_records {
    public static io.ballerina.runtime.internal.values.MapValue<java.lang.String, java.lang.Object> createRecordValue(java.lang.String recordName) {
        return createRecordValue0(recordName);
    }

    private static io.ballerina.runtime.internal.values.MapValue<java.lang.String, java.lang.Object> createRecordValue0(java.lang.String recordName) {
        // A null recordName throws NullPointerException at this switch.
        switch (recordName) {
            case "CertKey":
                $value$CertKey structCertKey = new $value$CertKey($_init.$type$CertKey);
                // $init receives the freshly built value, so allocation must come first; the
                // strand carries only strandMetadata.
                $value$CertKey.$init(new io.ballerina.runtime.internal.scheduling.Strand(null, strandMetadata, null, null, null), structCertKey);
                return structCertKey;
            case "ListenerConfiguration":
                $value$ListenerConfiguration structListenerConfiguration = new $value$ListenerConfiguration($_init.$type$ListenerConfiguration);
                $value$ListenerConfiguration.$init(new io.ballerina.runtime.internal.scheduling.Strand(null, strandMetadata, null, null, null), structListenerConfiguration);
                return structListenerConfiguration;
            case "ClientSecureSocket":
                $value$ClientSecureSocket structClientSecureSocket = new $value$ClientSecureSocket($_init.$type$ClientSecureSocket);
                $value$ClientSecureSocket.$init(new io.ballerina.runtime.internal.scheduling.Strand(null, strandMetadata, null, null, null), structClientSecureSocket);
                return structClientSecureSocket;
            // The anonymous record type has no declared name, so it is looked up by its full
            // record text, and the key must match that text character for character.
            case "record {| ballerina/tcp:1.0.0:Protocol name; string[] versions; |}":
                $value$$anonType$_0 st$anonType$_0 = new $value$$anonType$_0($_init.$type$$anonType$_0);
                $value$$anonType$_0.$init(new io.ballerina.runtime.internal.scheduling.Strand(null, strandMetadata, null, null, null), st$anonType$_0);
                return st$anonType$_0;
            case "ListenerSecureSocket":
                $value$ListenerSecureSocket structListenerSecureSocket = new $value$ListenerSecureSocket($_init.$type$ListenerSecureSocket);
                $value$ListenerSecureSocket.$init(new io.ballerina.runtime.internal.scheduling.Strand(null, strandMetadata, null, null, null), structListenerSecureSocket);
                return structListenerSecureSocket;
            case "ClientConfiguration":
                $value$ClientConfiguration structClientConfiguration = new $value$ClientConfiguration($_init.$type$ClientConfiguration);
                $value$ClientConfiguration.$init(new io.ballerina.runtime.internal.scheduling.Strand(null, strandMetadata, null, null, null), structClientConfiguration);
                return structClientConfiguration;
        }
        // Every case above returns, so this runs only for names that match none of them.
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString(new StringBuilder("No such record: ").append(recordName).toString()));
    }

    /**
     * Unlike the metadata in the object creator, this one names createRecordValue; all strands
     * made in this class share it.
     */
    static io.ballerina.runtime.api.async.StrandMetadata strandMetadata = new io.ballerina.runtime.api.async.StrandMetadata("ballerina", "tcp", "1", null, "createRecordValue");
}
