/*
 * Runs a started listener with a RecordingService from TestSupport and reads the service's events
 * from its queue in order. The tests cover the Caller that onConnect receives, the echo of
 * received bytes and the onClose event. They also cover connections refused after detach, the
 * closing of connections by gracefulStop, and bind failures and errors reaching onError.
 */
package ballerina.tcp._1;

import static ballerina.tcp._1.TestSupport.STRAND;
import static ballerina.tcp._1.TestSupport.bytes;
import static ballerina.tcp._1.TestSupport.freePort;
import static ballerina.tcp._1.TestSupport.listener;
import static ballerina.tcp._1.TestSupport.record;
import static ballerina.tcp._1.TestSupport.started;
import static ballerina.tcp._1.TestSupport.str;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.tcp._1.TestSupport.RecordingService;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

class ListenerTest {

    private static Object next(RecordingService service) throws InterruptedException {
        // Waits at most 5 seconds and returns null if no event came, so a hung listener fails the
        // assertion instead of blocking.
        return service.events.poll(5, TimeUnit.SECONDS);
    }

    private static String exchange(Socket socket, String text) throws IOException {
        socket.getOutputStream().write(text.getBytes());
        // Reads back as many bytes as were sent, which relies on the service echoing them.
        return new String(socket.getInputStream().readNBytes(text.length()));
    }

    @Test
    void servesConnectionsThroughTheService() throws Exception {
        int port = freePort();
        RecordingService service = new RecordingService();
        BObject listener = started(port, record("ListenerConfiguration", "localHost", str("127.0.0.1")), service);
        try (Socket socket = new Socket("127.0.0.1", port)) {
            // The echo shows that the array returned by onBytes was written back to this socket.
            assertEquals("hello", exchange(socket, "hello"));
            // The first event is the Caller given to onConnect.
            BObject caller = (BObject) next(service);
            assertEquals(str("127.0.0.1"), caller.get(str("remoteHost")));
            // The caller's remote port is this client socket's local port.
            assertEquals((long) socket.getLocalPort(), caller.get(str("remotePort")));
            assertEquals(str("127.0.0.1"), caller.get(str("localHost")));
            assertEquals((long) port, caller.get(str("localPort")));
            assertEquals("hello", next(service));
        }
        // Closing the client socket ends the read loop, which records the onClose event.
        assertEquals("closed", next(service));

        try (Socket socket = new Socket("127.0.0.1", port)) {
            BObject caller = (BObject) next(service);
            assertNull(caller.call(STRAND, "writeBytes", bytes("welcome"), true));
            assertEquals("welcome", new String(socket.getInputStream().readNBytes(7)));
            assertNull(caller.call(STRAND, "close"));
            // The caller's close reaches this socket as end of stream.
            assertEquals(-1, socket.getInputStream().read());
        }
        listener.call(STRAND, "gracefulStop");
    }

    @Test
    void detachAndGracefulStopEndConnections() throws Exception {
        int port = freePort();
        RecordingService service = new RecordingService();
        BObject listener = started(port, record("ListenerConfiguration"), service);
        try (Socket served = new Socket("localhost", port)) {
            assertEquals("before", exchange(served, "before"));
            // Detaching leaves the server socket accepting, but it no longer serves new
            // connections.
            listener.call(STRAND, "detach", service, true);
            try (Socket refused = new Socket("localhost", port)) {
                // The new connection is accepted and closed at once, so it reads end of stream
                // rather than failing to connect.
                assertEquals(-1, refused.getInputStream().read());
            }
            assertNull(listener.call(STRAND, "gracefulStop"));
            // The connection served before the detach is closed by gracefulStop.
            assertEquals(-1, served.getInputStream().read());
        }
        // After gracefulStop nothing listens on the port, so connecting is refused.
        assertThrows(ConnectException.class, () -> new Socket("localhost", port).close());
    }

    @Test
    void failuresAreTheModulesError() throws Exception {
        try (ServerSocket taken = new ServerSocket(0)) {
            // The port is already bound, so the bind in externInit fails and the helper throws it.
            BError error = assertThrows(BError.class, () -> listener(taken.getLocalPort(), record("ListenerConfiguration")));
            assertTrue(error.getMessage().startsWith("Unable to listen on port " + taken.getLocalPort()), error.getMessage());
        }

        int port = freePort();
        RecordingService service = new RecordingService();
        BObject listener = started(port, record("ListenerConfiguration"), service);
        try (Socket socket = new Socket("localhost", port)) {
            socket.getOutputStream().write("fail".getBytes());
            // Skips the Caller event from onConnect.
            next(service);
            assertEquals("fail", next(service));
            // The service answers these bytes with an error, which the read loop passes to
            // onError.
            assertEquals("refused", ((BError) next(service)).getMessage());
        }
        listener.call(STRAND, "gracefulStop");
    }
}
