/*
 * Drives this module's TCP objects from plain Java through their call dispatchers, passing the
 * same Strand to every call. Each result goes through check, which throws a returned BError, so
 * one handler in main covers errors whether they are returned or thrown. The service is a
 * hand-built object value: serviceType makes the runtime types it claims, and EchoService answers
 * onConnect and onBytes by name. main keeps a fixed order: attach and start come before the client
 * connects, and the client closes before gracefulStop.
 */
package tcp.example;

import ballerina.tcp._1.creators.$_objects;
import ballerina.tcp._1.creators.$_records;

import io.ballerina.runtime.api.types.MethodType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/**
 * The start: does the host's part, and no more. It makes a Listener on the port given first, with
 * an echo service, then a Client to it that writes each further argument and prints what comes
 * back; then it closes the client and stops the listener.
 */
public class EchoExample {
    /**
     * Built once when the class loads; the listener sees a service of this type whose single
     * remote method is onConnect.
     */
    private static final BServiceType SERVICE_TYPE = serviceType("EchoService", "onConnect");
    /**
     * Type of the per-connection service that onConnect returns; its one remote method is onBytes.
     */
    private static final BServiceType CONNECTION_SERVICE_TYPE = serviceType("EchoConnectionService", "onBytes");

    public static void main(String[] args) {
        // A bare strand with every constructor argument null, reused for each call below.
        Strand strand = new Strand(null, null, null, null, null);
        // A missing or non-numeric first argument throws an unchecked exception here, which the
        // BError handler below does not catch.
        long port = Long.parseLong(args[0]);
        try {
            // Constructor arguments come in pairs of a value and its specified flag: the port,
            // then a default ListenerConfiguration.
            BObject listener = $_objects.createObjectValue("Listener", null, strand, null,
                    new Object[] {port, true, $_records.createRecordValue("ListenerConfiguration"), true});
            // The trailing null with false leaves the attach name unspecified.
            check(listener.call(strand, "attach", new EchoService(SERVICE_TYPE), true, null, false));
            check(listener.call(strand, "start"));
            // Same pairing: host, port and a default ClientConfiguration, each marked as
            // specified.
            BObject client = $_objects.createObjectValue("Client", null, strand, null, new Object[] {
                    StringUtils.fromString("localhost"), true, port, true, $_records.createRecordValue("ClientConfiguration"), true});
            for (int i = 1; i < args.length; i++) {
                check(client.call(strand, "writeBytes", new ArrayValue(args[i].getBytes(StandardCharsets.UTF_8), false), true));
                // The cast only ever sees a successful read, because check throws an error result
                // first.
                BArray reply = (BArray) check(client.call(strand, "readBytes"));
                System.out.println(new String(reply.getBytes(), StandardCharsets.UTF_8));
            }
            check(client.call(strand, "close"));
            check(listener.call(strand, "gracefulStop"));
        } catch (BError error) {
            System.err.println("error: " + error.getMessage());
            System.exit(1);
        }
    }

    /**
     * Any result that is not a BError comes back unchanged, null included.
     */
    private static Object check(Object result) {
        if (result instanceof BError error) {
            throw error;
        }
        return result;
    }

    /**
     * One remote method named by method and an empty field map; the null module and zero flags are
     * passed as they are.
     */
    private static BServiceType serviceType(String name, String method) {
        BServiceType type = new BServiceType(name, null, 0L);
        type.setFields(new LinkedHashMap<>());
        type.setMethods(new MethodType[] {new BRemoteMethodType(method, type, null, 0L)});
        return type;
    }

    /**
     * The echo service: onConnect returns a connection service, whose onBytes returns the bytes it
     * got, so that the listener writes them back.
     */
    private static class EchoService extends AbstractObjectValue {
        EchoService(BServiceType type) {
            super(type);
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            return switch (funcName) {
                // Each connection gets its own instance, now typed with CONNECTION_SERVICE_TYPE;
                // dispatch does not look at the type, so either instance answers both names.
                case "onConnect" -> new EchoService(CONNECTION_SERVICE_TYPE);
                // Returns the received byte array itself, which the listener writes back as the
                // echo.
                case "onBytes" -> args[0];
                default -> throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
            };
        }

        /**
         * The service types declare no fields, so every field read or write fails with an error.
         */
        @Override
        public Object get(BString fieldName) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }

        @Override
        public void set(BString fieldName, Object value) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
