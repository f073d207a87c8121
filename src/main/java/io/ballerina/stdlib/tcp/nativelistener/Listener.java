/*
 * Binds a server socket in externInit and keeps it, with the attached service and the open
 * connections, in a Server held as native data on the listener. externStart runs an accepting
 * thread, which hands each connection to a thread of its own. That thread does any TLS handshake,
 * builds a Caller, calls onConnect and then feeds read bytes to the returned connection service.
 * externGracefulStop closes the server socket, waits for the accepting thread and closes the
 * connections still recorded.
 */
package io.ballerina.stdlib.tcp.nativelistener;

import ballerina.tcp._1.creators.$_objects;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.types.MethodType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.stdlib.tcp.TlsUtils;
import io.ballerina.stdlib.tcp.Utils;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.net.ssl.SSLSocket;

/**
 * The native side of the module's Listener: a server socket that accepts on its own thread and
 * serves each connection on another, through the attached service.
 */
public final class Listener {
    /**
     * Native data key under which the listener object keeps its Server.
     */
    private static final String SERVER = "server";
    /**
     * Native data key on a service that points back to its listener, so that detach needs only the
     * service.
     */
    private static final String LISTENER = "listener";

    private Listener() {
    }

    /**
     * What a listener holds: its server socket, its accepting thread, the attached service and the
     * open connections.
     */
    private static final class Server {
        final ServerSocket socket;
        /**
         * In milliseconds; 0 where the config has no secureSocket or no handshakeTimeout.
         */
        final int handshakeTimeout;
        /**
         * Concurrent, since connection threads remove their sockets while externGracefulStop
         * iterates the set.
         */
        final Set<Socket> connections = ConcurrentHashMap.newKeySet();
        /**
         * Volatile because attach and detach write it on other threads than the one that reads it
         * in accept.
         */
        volatile BObject service;
        /**
         * Stays null until externStart, which is why externGracefulStop checks it.
         */
        Thread acceptor;

        Server(ServerSocket socket, int handshakeTimeout) {
            this.socket = socket;
            this.handshakeTimeout = handshakeTimeout;
        }
    }

    /**
     * Binds port on localHost, on every address where the config has none.
     */
    public static Object externInit(BObject listener, int port, BMap<?, ?> config) {
        BMap<?, ?> secureSocket = (BMap<?, ?>) Utils.get(config, "secureSocket");
        BString localHost = (BString) Utils.get(config, "localHost");
        ServerSocket socket = null;
        try {
            // Any secureSocket record gives a TLS server socket from TlsUtils.
            socket = secureSocket == null ? new ServerSocket() : TlsUtils.serverSocket(secureSocket);
            // Without localHost, InetSocketAddress(port) binds the wildcard address.
            socket.bind(localHost == null ? new InetSocketAddress(port) : new InetSocketAddress(localHost.getValue(), port));
        } catch (Exception e) {
            // The socket is still null if TlsUtils threw, and closeQuietly skips null.
            Utils.closeQuietly(socket);
            return Utils.createError("Unable to listen on port " + port + ": " + e.getMessage());
        }
        // Utils.millis returns 0 for a null record, so a plain listener gets a handshake timeout
        // of 0.
        listener.addNativeData(SERVER, new Server(socket, Utils.millis(secureSocket, "handshakeTimeout")));
        return null;
    }

    public static Object externAttach(Environment env, BObject listener, BObject service, Object name) {
        ((Server) listener.getNativeData(SERVER)).service = service;
        // Lets externDetach find the listener from the service alone.
        service.addNativeData(LISTENER, listener);
        return null;
    }

    /**
     * Removes the service from the listener it was attached to; later connections are closed at
     * once.
     */
    public static Object externDetach(BObject service) {
        BObject listener = (BObject) service.getNativeData(LISTENER);
        if (listener != null) {
            Server server = (Server) listener.getNativeData(SERVER);
            // Clears the field only when it still holds this service, so detaching a service that
            // a later attach replaced leaves the newer one attached.
            if (server.service == service) {
                server.service = null;
            }
        }
        return null;
    }

    public static Object externStart(Environment env, BObject listener) {
        Server server = (Server) listener.getNativeData(SERVER);
        // Named by the bound port; the accept loop runs until the server socket closes.
        server.acceptor = new Thread(() -> accept(server), "tcp-listener-" + server.socket.getLocalPort());
        server.acceptor.start();
        return null;
    }

    /**
     * Stops accepting and closes the open connections. A server socket closed while its thread
     * waits in accept is released only when that thread leaves, so it is waited for.
     */
    public static Object externGracefulStop(Environment env, BObject listener) throws InterruptedException {
        Server server = (Server) listener.getNativeData(SERVER);
        // Closing the socket makes the blocked accept throw, which ends the loop.
        Utils.closeQuietly(server.socket);
        if (server.acceptor != null) {
            server.acceptor.join();
        }
        // Closing each socket makes its serving thread see isClosed and leave through onClose.
        server.connections.forEach(Utils::closeQuietly);
        return null;
    }

    private static void accept(Server server) {
        while (!server.socket.isClosed()) {
            try {
                Socket socket = server.socket.accept();
                // Read once, so a detach that happens meanwhile cannot change the service given to
                // this connection.
                BObject service = server.service;
                if (service == null) {
                    socket.close();
                    continue;
                }
                // Recorded before the thread starts, so that a stop arriving meanwhile still
                // closes it.
                server.connections.add(socket);
                new Thread(() -> serve(server, service, socket), "tcp-connection-" + socket.getPort()).start();
            } catch (Exception e) {
                // accept fails once gracefulStop has closed the server socket, which ends the loop.
            }
        }
    }

    /**
     * Makes the connection's Caller and calls onConnect; a ConnectionService that it returns then
     * gets the bytes read until the connection ends.
     */
    private static void serve(Server server, BObject service, Socket socket) {
        // One strand per connection thread, used for every call into the service.
        Strand strand = new Strand(null, null, null, null, null);
        try {
            // Only TLS connections are handshaken. A failed handshake closes the socket without
            // calling the service.
            if (socket instanceof SSLSocket sslSocket) {
                TlsUtils.handshake(sslSocket, server.handshakeTimeout);
            }
        } catch (Exception e) {
            close(server, socket);
            return;
        }
        BObject caller = $_objects.createObjectValue("Caller", null, strand, null, new Object[0]);
        caller.addNativeData(Utils.SOCKET, socket);
        // Callers get no write limit: 0 makes Utils.write skip the timer.
        caller.addNativeData(Utils.WRITE_TIMEOUT, 0);
        caller.set(StringUtils.fromString("remoteHost"), StringUtils.fromString(socket.getInetAddress().getHostAddress()));
        // Ports are set as long because the object fields hold Ballerina ints.
        caller.set(StringUtils.fromString("remotePort"), (long) socket.getPort());
        caller.set(StringUtils.fromString("localHost"), StringUtils.fromString(socket.getLocalAddress().getHostAddress()));
        caller.set(StringUtils.fromString("localPort"), (long) socket.getLocalPort());
        // Only an object returned by onConnect gets the read loop.
        if (service.call(strand, "onConnect", caller, true) instanceof BObject connectionService) {
            // The method names are collected once, so onClose and onError are called only where
            // the connection service declares them.
            Set<String> methods = Arrays.stream(((BObjectType) connectionService.getType()).getMethods())
                    .map(MethodType::getName).collect(Collectors.toSet());
            while (true) {
                Object data = Utils.read(socket);
                // Checked before the error case so that a local close, whose read fails, counts as
                // a close rather than an error.
                if (data == null || socket.isClosed()) {
                    if (methods.contains("onClose")) {
                        connectionService.call(strand, "onClose");
                    }
                    break;
                }
                if (data instanceof BError) {
                    if (methods.contains("onError")) {
                        connectionService.call(strand, "onError", data, true);
                    }
                    break;
                }
                // A byte array that onBytes returns is written back to the peer.
                Object reply = connectionService.call(strand, "onBytes", data, true, caller, true);
                Object result = reply instanceof BArray bytes ? Utils.write(caller, bytes) : reply;
                // Errors from onBytes or from the write reach onError, and the loop goes on
                // reading.
                if (result instanceof BError && methods.contains("onError")) {
                    connectionService.call(strand, "onError", result, true);
                }
            }
            close(server, socket);
        }
    }

    /**
     * Removes the socket from the set so that externGracefulStop does not close it again.
     */
    private static void close(Server server, Socket socket) {
        Utils.closeQuietly(socket);
        server.connections.remove(socket);
    }
}
