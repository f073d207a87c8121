/*
 * Checks the generated creators that the native code relies on. It covers the record defaults
 * looked up by name, typed fields on a Caller object, a singleton anonymous type, and a union that
 * accepts the module's errors but not a plain error value.
 */
package ballerina.tcp._1;

import static ballerina.tcp._1.TestSupport.STRAND;
import static ballerina.tcp._1.TestSupport.record;
import static ballerina.tcp._1.TestSupport.str;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.tcp._1.constants.$_bunion_type_constants;
import ballerina.tcp._1.creators.$_errors;
import ballerina.tcp._1.creators.$_objects;
import ballerina.tcp._1.types.$_anon_types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ErrorValue;

import org.junit.jupiter.api.Test;

class CreatorsTest {

    @Test
    void recordsObjectsTypesAndErrorsByName() {
        // Both timeouts default to the decimal 300.
        assertEquals("300", record("ClientConfiguration").get(str("timeout")).toString());
        assertEquals("300", record("ClientConfiguration").get(str("writeTimeout")).toString());
        // A client secureSocket record is enabled unless set otherwise.
        assertEquals(true, record("ClientSecureSocket").get(str("enable")));
        assertEquals(0, ((BArray) record("ListenerSecureSocket").get(str("ciphers"))).getStringArray().length);
        // An anonymous record is looked up by its full type text, and its array field defaults to
        // empty.
        assertEquals(0, ((BArray) record("record {| ballerina/tcp:1.0.0:Protocol name; string[] versions; |}")
                .get(str("versions"))).getStringArray().length);
        // Records whose fields have no defaults come back empty.
        assertTrue(record("CertKey").isEmpty() && record("ListenerConfiguration").isEmpty());
        // An unknown name gives a BError instead of null.
        assertEquals("No such record: Unknown", assertThrows(BError.class, () -> record("Unknown")).getMessage());

        BObject caller = $_objects.createObjectValue("Caller", null, STRAND, null, new Object[0]);
        // remoteHost starts as the empty string until serve sets it.
        assertEquals(str(""), caller.get(str("remoteHost")));
        caller.set(str("remotePort"), 8080L);
        assertEquals(8080L, caller.get(str("remotePort")));
        // Setting a field to a value of the wrong type throws, so native code has to pass a long
        // for a port.
        assertThrows(BError.class, () -> caller.set(str("remotePort"), str("8080")));

        // This type accepts the string TLS and rejects other strings, as the two casts show.
        Type tls = $_anon_types.getAnonType(86108, "TLS");
        assertEquals(str("TLS"), TypeChecker.checkCast(str("TLS"), tls));
        assertThrows(BError.class, () -> TypeChecker.checkCast(str("SSL"), tls));

        BError error = $_errors.createErrorValue("Error", str("failed"), null, null);
        // The module's Error passes the cast unchanged, while a plain ErrorValue fails it.
        assertSame(error, TypeChecker.checkCast(error, $_bunion_type_constants.$unionType0));
        assertThrows(BError.class, () -> TypeChecker.checkCast(new ErrorValue(str("plain")), $_bunion_type_constants.$unionType0));
    }
}
