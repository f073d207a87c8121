/*
 * Opens one socket for a client object and stores it, with its write timeout in milliseconds, as
 * native data on that object. The write, read and close calls later fetch it from there through
 * Utils. externInit has to run first, because the other methods cast the native data it sets.
 * Failures come back as the module's Error value, not as exceptions.
 */
package io.ballerina.stdlib.tcp.nativeclient;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.stdlib.tcp.TlsUtils;
import io.ballerina.stdlib.tcp.Utils;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The native side of the module's Client: one blocking socket connection, plain or TLS.
 */
public final class Client {
    private Client() {
    }

    /**
     * Connects to host:port, binding the local side to localHost where the config has it; timeout
     * is the read timeout, writeTimeout the time a write may take.
     */
    public static Object externInit(Environment env, BObject client, BString host, int port, BMap<?, ?> config) {
        BMap<?, ?> secureSocket = (BMap<?, ?>) Utils.get(config, "secureSocket");
        BString localHost = (BString) Utils.get(config, "localHost");
        // Created before the try so that the catch block can close it whichever step fails.
        Socket socket = new Socket();
        try {
            if (localHost != null) {
                // Port 0 lets the system pick the local port, so only the local address is fixed.
                socket.bind(new InetSocketAddress(localHost.getValue(), 0));
            }
            socket.connect(new InetSocketAddress(host.getValue(), port));
            // A config without timeout gives 0, which setSoTimeout treats as no limit; a timeout
            // of 0.2 gives 200 ms.
            socket.setSoTimeout(Utils.millis(config, "timeout"));
            // Comparing with Boolean.TRUE treats a missing enable field as false.
            if (secureSocket != null && Boolean.TRUE.equals(Utils.get(secureSocket, "enable"))) {
                // The connected plain socket is handed to TlsUtils and replaced by what it
                // returns. If that call throws, the catch closes the plain socket.
                socket = TlsUtils.clientSocket(secureSocket, socket, host.getValue(), port);
            }
        } catch (Exception e) {
            Utils.closeQuietly(socket);
            return Utils.createError("Unable to connect to " + host.getValue() + ":" + port + ": " + e.getMessage());
        }
        client.addNativeData(Utils.SOCKET, socket);
        // Stored as an int, which Utils.write casts back. A missing field gives 0, so writes wait
        // without a limit.
        client.addNativeData(Utils.WRITE_TIMEOUT, Utils.millis(config, "writeTimeout"));
        return null;
    }

    public static Object externWriteBytes(Environment env, BObject client, BArray data) {
        return Utils.write(client, data);
    }

    public static Object externReadBytes(Environment env, BObject client) {
        Object data = Utils.read((Socket) client.getNativeData(Utils.SOCKET));
        // Utils.read returns null at end of stream. The client turns that into an error, while the
        // listener treats it as the end of the connection.
        return data == null ? Utils.createError("Connection closed by the remote host") : data;
    }

    public static Object externClose(Environment env, BObject client) {
        return Utils.close(client);
    }
}
