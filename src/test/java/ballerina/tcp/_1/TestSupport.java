/*
 * Builds module values the way the host runtime would and drives the module through its creators
 * and call. Strings and UTF-8 byte arrays come from str and bytes, and records come from $_records
 * with given fields laid over the defaults. Client and Listener objects come from $_objects, with
 * each argument followed by a true "specified" flag, and started attaches a service before
 * starting its listener. Every call runs on the one shared STRAND. RecordingService pushes every
 * callback, from itself and from each connection service it returns, onto one queue that tests can
 * poll in order.
 */
package ballerina.tcp._1;

import ballerina.tcp._1.creators.$_errors;
import ballerina.tcp._1.creators.$_objects;
import ballerina.tcp._1.creators.$_records;

import io.ballerina.runtime.api.types.MethodType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * What the tests share: they drive the module as its host does, through the creators and call.
 */
final class TestSupport {
    /**
     * One strand with no name, metadata, scheduler, parent or properties, handed to every creator
     * and call the tests make.
     */
    static final Strand STRAND = new Strand(null, null, null, null, null);

    private TestSupport() {
    }

    static BString str(String value) {
        return StringUtils.fromString(value);
    }

    /**
     * Encodes as UTF-8, so "secret" gives a six-element byte array.
     */
    static ArrayValue bytes(String text) {
        return new ArrayValue(text.getBytes(StandardCharsets.UTF_8), false);
    }

    /**
     * The inverse of bytes; a value that is not a BArray throws ClassCastException here.
     */
    static String text(Object bytes) {
        return new String(((BArray) bytes).getBytes(), StandardCharsets.UTF_8);
    }

    /**
     * A record of the module by name, with its defaults, then the given field and value pairs.
     */
    @SuppressWarnings("unchecked")
    static MapValue<BString, Object> record(String name, Object... fields) {
        // The record starts with whatever defaults $_records gives it; the cast through
        // MapValue<?, ?> only changes the static type and is unchecked.
        MapValue<BString, Object> record = (MapValue<BString, Object>) (MapValue<?, ?>) $_records.createRecordValue(name);
        // Fields come as name, value pairs: record("X", "a", v1, "b", v2) puts a then b, each
        // overwriting a default of that name. An odd count throws ArrayIndexOutOfBoundsException
        // at fields[i + 1], and a non-String name throws ClassCastException.
        for (int i = 0; i < fields.length; i += 2) {
            record.put(str((String) fields[i]), fields[i + 1]);
        }
        return record;
    }

    static BObject client(int port, MapValue<BString, Object> config) {
        // Host, port and config, each followed by true as its specified flag; the port goes as a
        // long, the Java form of an int value.
        return $_objects.createObjectValue("Client", null, STRAND, null,
                new Object[] {str("localhost"), true, (long) port, true, config, true});
    }

    static BObject listener(int port, MapValue<BString, Object> config) {
        return $_objects.createObjectValue("Listener", null, STRAND, null, new Object[] {(long) port, true, config, true});
    }

    /**
     * A started listener on the port with the given service attached.
     */
    static BObject started(int port, MapValue<BString, Object> config, BObject service) {
        BObject listener = listener(port, config);
        // The service is passed as specified, and the second argument is null and flagged false,
        // so it is left unspecified; attach runs before start.
        listener.call(STRAND, "attach", service, true, null, false);
        listener.call(STRAND, "start");
        return listener;
    }

    static int freePort() {
        // Binding port 0 lets the system pick a free port; the socket closes on return, so the
        // port is free for the listener but not held for it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A service written for the tests. onConnect queues the caller and returns a connection
     * service, which queues each chunk's text and echoes it, or returns the module's Error for
     * "fail"; onClose queues "closed", onError the error.
     */
    static final class RecordingService extends AbstractObjectValue {
        /**
         * Two structural service types: the outer one has onConnect only, and the one returned per
         * connection has onBytes, onClose and onError, the method names a type check compares.
         */
        private static final BServiceType SERVICE = serviceType("RecordingService", "onConnect");
        private static final BServiceType CONNECTION = serviceType("RecordingConnection", "onBytes", "onClose", "onError");

        /**
         * Shared by the service and every connection service it returns, so one queue holds the
         * events of all connections in arrival order.
         */
        final BlockingQueue<Object> events;

        RecordingService() {
            this(SERVICE, new LinkedBlockingQueue<>());
        }

        private RecordingService(BServiceType type, BlockingQueue<Object> events) {
            super(type);
            this.events = events;
        }

        private static BServiceType serviceType(String name, String... methods) {
            // An empty field map is given so a check of the type's fields finds a map, with
            // nothing in it.
            BServiceType type = new BServiceType(name, null, 0L);
            type.setFields(new LinkedHashMap<>());
            type.setMethods(Arrays.stream(methods).map(method -> new BRemoteMethodType(method, type, null, 0L))
                    .toArray(MethodType[]::new));
            return type;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // args[0] is the first argument the module passes: the caller for onConnect, the byte
            // array for onBytes, and the error for onError, which falls to the default branch.
            switch (funcName) {
                case "onConnect":
                    events.add(args[0]);
                    return new RecordingService(CONNECTION, events);
                case "onBytes":
                    events.add(text(args[0]));
                    // Returning the same byte array echoes the chunk; the text "fail" instead
                    // returns the module's Error with message "refused".
                    return text(args[0]).equals("fail") ? $_errors.createErrorValue("Error", str("refused"), null, null) : args[0];
                case "onClose":
                    events.add("closed");
                    return null;
                default:
                    events.add(args[0]);
                    return null;
            }
        }

        @Override
        public Object get(BString fieldName) {
            // The service has no fields, so field access is refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(BString fieldName, Object value) {
            throw new UnsupportedOperationException();
        }
    }
}
