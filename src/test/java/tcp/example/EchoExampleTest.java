/*
 * Runs EchoExample.main with a free port and the words "hello" and "world" while capturing
 * System.out, and expects each word back on its own line, in order.
 */
package tcp.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

class EchoExampleTest {

    @Test
    void echoesEachWordBack() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The original stream is restored in finally, so a throwing main does not leave later
        // tests printing into the buffer.
        System.setOut(new PrintStream(printed, true));
        try {
            EchoExample.main(new String[] {String.valueOf(port), "hello", "world"});
        } finally {
            System.setOut(out);
        }
        // Built with the platform separator, for example "hello\nworld\n" on Unix.
        assertEquals("hello" + System.lineSeparator() + "world" + System.lineSeparator(), printed.toString());
    }
}
