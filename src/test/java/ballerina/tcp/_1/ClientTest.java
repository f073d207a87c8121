/*
 * Tests the native client through a client object made by TestSupport, with a plain ServerSocket
 * as its peer. One test runs a round trip over loopback. The other checks that each kind of
 * failure comes back with the module's error message.
 */
package ballerina.tcp._1;

import static ballerina.tcp._1.TestSupport.STRAND;
import static ballerina.tcp._1.TestSupport.bytes;
import static ballerina.tcp._1.TestSupport.client;
import static ballerina.tcp._1.TestSupport.freePort;
import static ballerina.tcp._1.TestSupport.record;
import static ballerina.tcp._1.TestSupport.str;
import static ballerina.tcp._1.TestSupport.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;

import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.net.Socket;

class ClientTest {

    @Test
    void connectsWritesReadsAndCloses() throws Exception {
        // Port 0 lets the system choose a free port for the peer.
        try (ServerSocket server = new ServerSocket(0)) {
            BObject client = client(server.getLocalPort(), record("ClientConfiguration", "localHost", str("127.0.0.1")));
            try (Socket peer = server.accept()) {
                assertEquals("127.0.0.1", peer.getInetAddress().getHostAddress());
                assertNull(client.call(STRAND, "writeBytes", bytes("ping"), true));
                // Blocks until all four bytes have arrived.
                assertEquals("ping", new String(peer.getInputStream().readNBytes(4)));
                peer.getOutputStream().write("pong".getBytes());
                assertEquals("pong", text(client.call(STRAND, "readBytes")));
                assertNull(client.call(STRAND, "close"));
                // -1 shows that the client's close reached the peer as end of stream.
                assertEquals(-1, peer.getInputStream().read());
            }
        }
    }

    @Test
    void failuresAreTheModulesError() throws Exception {
        int freePort = freePort();
        // The failed connect in externInit comes out of the helper as a thrown BError.
        BError refused = assertThrows(BError.class, () -> client(freePort, record("ClientConfiguration")));
        assertTrue(refused.getMessage().startsWith("Unable to connect to localhost:" + freePort), refused.getMessage());

        try (ServerSocket server = new ServerSocket(0)) {
            BObject client = client(server.getLocalPort(), record("ClientConfiguration",
                    "timeout", new DecimalValue("0.2"), "writeTimeout", new DecimalValue("0.2")));
            try (Socket peer = server.accept()) {
                // The peer sends nothing, so the read gives up after 200 ms.
                assertEquals("Read timed out", ((BError) client.call(STRAND, "readBytes")).getMessage());
                // 64 << 20 is 67,108,864 bytes, more than the peer buffers while it never reads,
                // so the write blocks until the timer closes the socket.
                Object write = client.call(STRAND, "writeBytes", new ArrayValue(new byte[64 << 20], false), true);
                assertEquals("Write timed out", ((BError) write).getMessage());
            }

            BObject closedByPeer = client(server.getLocalPort(), record("ClientConfiguration"));
            // Accepting and closing at once makes the client's next read hit end of stream.
            server.accept().close();
            assertEquals("Connection closed by the remote host", ((BError) closedByPeer.call(STRAND, "readBytes")).getMessage());
            closedByPeer.call(STRAND, "close");
            // The default write timeout has not fired, so a write on the closed socket reports the
            // generic failure rather than a timeout.
            assertTrue(((BError) closedByPeer.call(STRAND, "writeBytes", bytes("late"), true)).getMessage()
                    .startsWith("Failed to write to the connection"));
        }
    }
}
