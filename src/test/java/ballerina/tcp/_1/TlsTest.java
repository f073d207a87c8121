/*
 * Tests the module's TLS settings end to end on localhost. Each exchange case starts a listener
 * with a RecordingService on a fresh port, connects a client, writes "secret" and expects it
 * echoed back, then closes both. Key and trust material is PEM files or PKCS12 stores under DIR.
 * The failure test checks that an untrusted certificate, a protocol mismatch, a write timeout and
 * bad key material each give a BError, either thrown from construction or returned from a call.
 */
package ballerina.tcp._1;

import static ballerina.tcp._1.TestSupport.STRAND;
import static ballerina.tcp._1.TestSupport.bytes;
import static ballerina.tcp._1.TestSupport.client;
import static ballerina.tcp._1.TestSupport.freePort;
import static ballerina.tcp._1.TestSupport.listener;
import static ballerina.tcp._1.TestSupport.record;
import static ballerina.tcp._1.TestSupport.started;
import static ballerina.tcp._1.TestSupport.str;
import static ballerina.tcp._1.TestSupport.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.tcp._1.TestSupport.RecordingService;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;

import org.junit.jupiter.api.Test;

import java.time.Duration;

class TlsTest {
    /**
     * A relative path, resolved against the working directory, so tests must run from the project
     * root.
     */
    private static final String DIR = "src/test/resources/tls/";

    private static MapValue<BString, Object> certKey(String keyFile) {
        return record("CertKey", "certFile", str(DIR + "cert.pem"), "keyFile", str(DIR + keyFile));
    }

    /**
     * Adds keyPassword for an encrypted key file such as key-encrypted.pem.
     */
    private static MapValue<BString, Object> certKey(String keyFile, String keyPassword) {
        MapValue<BString, Object> certKey = certKey(keyFile);
        certKey.put(str("keyPassword"), str(keyPassword));
        return certKey;
    }

    private static MapValue<BString, Object> store(Type type, String file, String password) {
        // Built directly on the given crypto record type rather than through $_records, with path
        // under DIR and the password.
        MapValue<BString, Object> store = new MapValue<>(type);
        store.put(str("path"), str(DIR + file));
        store.put(str("password"), str(password));
        return store;
    }

    private static MapValue<BString, Object> protocol(String version) {
        // The Protocol record is named by its full record type text; protocol("TLSv1.3") gives
        // name "TLS" and versions ["TLSv1.3"].
        return record("record {| ballerina/tcp:1.0.0:Protocol name; string[] versions; |}",
                "name", str("TLS"), "versions", new ArrayValue(new BString[] {str(version)}, false));
    }

    private static MapValue<BString, Object> listenerConfig(MapValue<BString, Object> secureSocket) {
        return record("ListenerConfiguration", "secureSocket", secureSocket);
    }

    private static MapValue<BString, Object> clientConfig(MapValue<BString, Object> secureSocket) {
        return record("ClientConfiguration", "secureSocket", secureSocket);
    }

    /**
     * Starts a TLS listener with an echo service, and sends bytes from a TLS client through it.
     */
    private static void assertExchange(MapValue<BString, Object> listenerSocket, MapValue<BString, Object> clientSocket) {
        int port = freePort();
        BObject listener = started(port, listenerConfig(listenerSocket), new RecordingService());
        // Constructing the client already connects and handshakes, which is why a bad trust
        // setting fails at client(...) in the failure test.
        BObject client = client(port, clientConfig(clientSocket));
        client.call(STRAND, "writeBytes", bytes("secret"), true);
        // The echo comes from RecordingService's onBytes returning the received array.
        assertEquals("secret", text(client.call(STRAND, "readBytes")));
        client.call(STRAND, "close");
        // The client closes before the listener stops gracefully.
        listener.call(STRAND, "gracefulStop");
    }

    @Test
    void pemCertificateClientAndCertKeyListener() {
        assertExchange(record("ListenerSecureSocket", "key", certKey("key.pem")),
                record("ClientSecureSocket", "cert", str(DIR + "cert.pem")));
    }

    @Test
    void trustStoreClientAndKeyStoreListener() {
        // Listener and client both open their PKCS12 stores with the password "secret".
        assertExchange(record("ListenerSecureSocket", "key", store(ballerina.crypto._2.$_init.$type$KeyStore, "keystore.p12", "secret")),
                record("ClientSecureSocket", "cert", store(ballerina.crypto._2.$_init.$type$TrustStore, "truststore.p12", "secret")));
    }

    @Test
    void encryptedKeyWithProtocolCiphersAndTimeouts() {
        String cipher = "TLS_AES_128_GCM_SHA256";
        // Both ends list the same single version and cipher, so the handshake can succeed only on
        // TLSv1.3 with TLS_AES_128_GCM_SHA256.
        assertExchange(record("ListenerSecureSocket", "key", certKey("key-encrypted.pem", "secret"),
                        "protocol", protocol("TLSv1.3"), "ciphers", new ArrayValue(new BString[] {str(cipher)}, false),
                        "handshakeTimeout", new DecimalValue("5"), "sessionTimeout", new DecimalValue("60")),
                record("ClientSecureSocket", "cert", str(DIR + "cert.pem"), "protocol", protocol("TLSv1.3"),
                        "ciphers", new ArrayValue(new BString[] {str(cipher)}, false),
                        "handshakeTimeout", new DecimalValue("5"), "sessionTimeout", new DecimalValue("60")));
    }

    @Test
    void failuresAreTheModulesError() {
        int port = freePort();
        // This listener allows TLSv1.3 only, so the TLSv1.2 client below fails its handshake.
        BObject listener = started(port, listenerConfig(record("ListenerSecureSocket", "key", certKey("key.pem"),
                "protocol", protocol("TLSv1.3"))), new RecordingService());
        BError untrusted = assertThrows(BError.class,
                () -> client(port, clientConfig(record("ClientSecureSocket", "cert", str(DIR + "other-cert.pem")))));
        // The message is also passed as the assertion message so a mismatch shows it.
        assertTrue(untrusted.getMessage().startsWith("Unable to connect to localhost:" + port), untrusted.getMessage());
        assertThrows(BError.class, () -> client(port, clientConfig(record("ClientSecureSocket",
                "cert", str(DIR + "cert.pem"), "protocol", protocol("TLSv1.2")))));
        // writeTimeout is 0.2, and 64 << 20 is 67,108,864 bytes; the client never reads the echo,
        // so the write is expected to block until the timeout.
        BObject slow = client(port, record("ClientConfiguration", "writeTimeout", new DecimalValue("0.2"),
                "secureSocket", record("ClientSecureSocket", "cert", str(DIR + "cert.pem"))));
        // The 10-second cap runs the call on another thread; the timeout comes back as a returned
        // error value, not a throw.
        Object write = assertTimeoutPreemptively(Duration.ofSeconds(10),
                () -> slow.call(STRAND, "writeBytes", new ArrayValue(new byte[64 << 20], false), true));
        assertEquals("Write timed out", ((BError) write).getMessage());
        listener.call(STRAND, "gracefulStop");

        // Listener construction reads the key material, so a missing file, a wrong key password or
        // a wrong store password throws at once, with no listener to stop.
        BError missing = assertThrows(BError.class, () -> listener(freePort(), listenerConfig(
                record("ListenerSecureSocket", "key", certKey("missing.pem")))));
        assertTrue(missing.getMessage().contains("missing.pem"), missing.getMessage());
        assertThrows(BError.class, () -> listener(freePort(), listenerConfig(
                record("ListenerSecureSocket", "key", certKey("key-encrypted.pem", "wrong")))));
        assertThrows(BError.class, () -> listener(freePort(), listenerConfig(record("ListenerSecureSocket",
                "key", store(ballerina.crypto._2.$_init.$type$KeyStore, "keystore.p12", "wrong")))));
    }
}
