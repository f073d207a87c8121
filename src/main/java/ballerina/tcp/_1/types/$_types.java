/*
 * Builds the runtime type objects for a TCP module's services, errors, records, union and objects,
 * and stores each one in a static field of $_init. It works in two phases: $createTypeInstances
 * first creates every named type as an empty shell, then $createTypes calls the populate methods
 * of sibling classes to fill them in. The attached-function builders here look up those shells
 * through $_init to build method signatures. They therefore need $createTypeInstances to have run
 * first, or they read null types.
 */
package ballerina.tcp._1.types;

import ballerina.tcp._1.$_init;
import ballerina.tcp._1.$typedesc$$anonType$_0;
import ballerina.tcp._1.$typedesc$$anonType$_1;
import ballerina.tcp._1.$typedesc$CertKey;
import ballerina.tcp._1.$typedesc$ClientConfiguration;
import ballerina.tcp._1.$typedesc$ClientSecureSocket;
import ballerina.tcp._1.$typedesc$ListenerConfiguration;
import ballerina.tcp._1.$typedesc$ListenerSecureSocket;
import ballerina.tcp._1.constants.$_bunion_type_constants;
import ballerina.tcp._1.constants.$_module_constants;
import ballerina.tcp._1.constants.$_string_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class $_types {

    /**
     * Only allocates the types and fills in none of their fields, methods or members. This lets
     * every populate step later refer to any other type through $_init, whatever order it runs in.
     */
    public static void $createTypeInstances0() {
        // $type$Service
        BServiceType service = new BServiceType("Service", $_module_constants.$module0, 262145L);
        $_init.$type$Service = service;
        // $type$ConnectionService
        BServiceType connectionService = new BServiceType("ConnectionService", $_module_constants.$module0, 262145L);
        $_init.$type$ConnectionService = connectionService;
        // $type$Error
        $_init.$type$Error = new BErrorType("Error", $_module_constants.$module0);

        // $type$$anonType$_0
        BRecordType _anonType_0 = new BRecordType("record {| ballerina/tcp:1.0.0:Protocol name; string[] versions; |}",
                $_module_constants.$module0, 2049L, true, 6);
        // Each record gets a typedesc wrapper built around the same BRecordType instance, stored
        // alongside the type itself, with null passed as the second argument.
        $_init.$typedesce$$anonType$_0 = new $typedesc$$anonType$_0(_anonType_0, null);
        $_init.$type$$anonType$_0 = _anonType_0;
        // $type$ClientSecureSocket
        BRecordType clientSecureSocket = new BRecordType("ClientSecureSocket", $_module_constants.$module0, 1L, true, 6);
        $_init.$typedesce$ClientSecureSocket = new $typedesc$ClientSecureSocket(clientSecureSocket, null);
        $_init.$type$ClientSecureSocket = clientSecureSocket;
        // $type$$anonType$_1
        BRecordType _anonType_1 = new BRecordType("record {| ballerina/tcp:1.0.0:Protocol name; string[] versions; |}",
                $_module_constants.$module0, 2049L, true, 6);
        // This anonymous record carries the same display string as $anonType$_0 but is a separate
        // BRecordType instance with its own typedesc, so the two are distinct objects.
        $_init.$typedesce$$anonType$_1 = new $typedesc$$anonType$_1(_anonType_1, null);
        $_init.$type$$anonType$_1 = _anonType_1;
        // $type$ListenerSecureSocket
        BRecordType listenerSecureSocket = new BRecordType("ListenerSecureSocket", $_module_constants.$module0, 1L, true, 6);
        $_init.$typedesce$ListenerSecureSocket = new $typedesc$ListenerSecureSocket(listenerSecureSocket, null);
        $_init.$type$ListenerSecureSocket = listenerSecureSocket;
        // $type$CertKey
        BRecordType certKey = new BRecordType("CertKey", $_module_constants.$module0, 1L, true, 6);
        $_init.$typedesce$CertKey = new $typedesc$CertKey(certKey, null);
        $_init.$type$CertKey = certKey;
        // $type$Protocol
        BUnionType protocol = new BUnionType("Protocol", $_module_constants.$module0, 6, false, 8589934625L);
        $_init.$type$Protocol = protocol;
        // $type$ListenerConfiguration
        BRecordType listenerConfiguration = new BRecordType("ListenerConfiguration", $_module_constants.$module0, 1L, true, 6);
        $_init.$typedesce$ListenerConfiguration = new $typedesc$ListenerConfiguration(listenerConfiguration, null);
        $_init.$type$ListenerConfiguration = listenerConfiguration;
        // $type$ClientConfiguration
        BRecordType clientConfiguration = new BRecordType("ClientConfiguration", $_module_constants.$module0, 1L, true, 6);
        $_init.$typedesce$ClientConfiguration = new $typedesc$ClientConfiguration(clientConfiguration, null);
        $_init.$type$ClientConfiguration = clientConfiguration;
        // $type$Caller
        BObjectType caller = new BObjectType("Caller", $_module_constants.$module0, 268500993L);
        $_init.$type$Caller = caller;
        // $type$Listener
        BObjectType listener = new BObjectType("Listener", $_module_constants.$module0, 805306369L);
        $_init.$type$Listener = listener;
        // $type$Client
        BObjectType client = new BObjectType("Client", $_module_constants.$module0, 805371905L);
        $_init.$type$Client = client;
    }

    /**
     * Single entry point that delegates to the numbered builder; $createTypes calls it before any
     * population.
     */
    public static void $createTypeInstances() {
        $createTypeInstances0();
    }

    /**
     * Fills slot 0 of the caller's array, so the array must have at least one element. onConnect
     * takes a Caller, which reads $_init.$type$Caller; that field must already be set or the
     * parameter type is null.
     */
    public static void $populate$type$Service$attachedFunctions0(BMethodType[] attachedFunctions) {
        BObjectType objectType = (BObjectType) $_init.$type$Service;

        BFunctionType bFunctionType0 = null;
        Parameter[] params;

        params = new Parameter[(int) 1L];
        params[(int) 0L] = new Parameter("caller", false, $_init.$type$Caller);
        bFunctionType0 = new BFunctionType(params, null, $_bunion_type_constants.$unionType3, 32L);

        // Declared as a remote method on the Service object type, with a return type taken from a
        // shared union constant.
        attachedFunctions[(int) 0L] = new BRemoteMethodType("onConnect", objectType, bFunctionType0, 32909L);
    }

    /**
     * Writes exactly two finite types into members[0] and members[1], each wrapping a single
     * string constant in its own LinkedHashSet. The array must hold at least two slots, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    static void createMembers$$type$Protocol0(Type[] members) {

        Set<Object> union0 = new LinkedHashSet<>();
        union0.add($_string_constants.$bString10);

        BFiniteType member0 = new BFiniteType("$anonType$_3", union0, 6);
        members[(int) 0L] = member0;

        Set<Object> union1 = new LinkedHashSet<>();
        union1.add($_string_constants.$bString11);

        BFiniteType member1 = new BFiniteType("$anonType$_2", union1, 6);
        members[(int) 1L] = member1;
    }

    /**
     * Builds the same two finite members as the method above, with identical names, values and
     * indexes, but as fresh objects.
     */
    static void createMembers$original$type$Protocol0(Type[] members) {

        Set<Object> union0 = new LinkedHashSet<>();
        union0.add($_string_constants.$bString10);

        BFiniteType member0 = new BFiniteType("$anonType$_3", union0, 6);
        members[(int) 0L] = member0;

        Set<Object> union1 = new LinkedHashSet<>();
        union1.add($_string_constants.$bString11);

        BFiniteType member1 = new BFiniteType("$anonType$_2", union1, 6);
        members[(int) 1L] = member1;
    }

    /**
     * Fills indexes 0 and 1 with the remote methods writeBytes and close, so the array needs a
     * length of at least two. Both signatures share the same return union and flag values.
     */
    public static void $populate$type$Caller$attachedFunctions0(BMethodType[] attachedFunctions) {
        BObjectType objectType = (BObjectType) $_init.$type$Caller;

        BFunctionType bFunctionType0 = null;
        BFunctionType bFunctionType1 = null;
        Parameter[] params;
        Parameter param;

        params = new Parameter[(int) 1L];
        // A fresh byte array type is built for each data parameter, with element type byte, a size
        // argument of -1 and the read-only flag false.
        param = new Parameter("data", false, new BArrayType(PredefinedTypes.TYPE_BYTE, (int) -1L, false));
        params[(int) 0L] = param;
        bFunctionType0 = new BFunctionType(params, null, $_bunion_type_constants.$unionType0, 536870944L);

        attachedFunctions[(int) 0L] = new BRemoteMethodType("writeBytes", objectType, bFunctionType0, 536903695L);

        bFunctionType1 = new BFunctionType(new Parameter[(int) 0L], null, $_bunion_type_constants.$unionType0, 536870944L);

        // Re-reading $_init.$type$Caller yields the same object held in objectType, so both
        // entries point at one owner type.
        attachedFunctions[(int) 1L] = new BRemoteMethodType("close", (BObjectType) $_init.$type$Caller, bFunctionType1, 536903695L);
    }

    /**
     * Fills six slots, 0 to 5, with ordinary (non-remote) methods, so the array must have at least
     * six elements. Every method takes its owner type from $_init.$type$Listener.
     */
    public static void $populate$type$Listener$attachedFunctions0(BMethodType[] attachedFunctions) {
        BObjectType objectType = (BObjectType) $_init.$type$Listener;

        BFunctionType bFunctionType0 = null;
        BFunctionType bFunctionType1 = null;
        BFunctionType bFunctionType2 = null;
        BFunctionType bFunctionType3 = null;
        BFunctionType bFunctionType4 = null;
        BFunctionType bFunctionType5 = null;
        Parameter[] params;
        Parameter param;

        params = new Parameter[(int) 2L];
        param = new Parameter("tcpService", false, $_init.$type$Service);
        params[(int) 0L] = param;
        // The only parameter in this file built with its boolean flag set to true; its type comes
        // from a shared union constant rather than a named type.
        param = new Parameter("name", true, $_bunion_type_constants.$unionType7);
        params[(int) 1L] = param;
        bFunctionType0 = new BFunctionType(params, null, $_bunion_type_constants.$unionType1, 536870944L);

        attachedFunctions[(int) 0L] = new BMethodType("attach", objectType, bFunctionType0, 536870927L);

        bFunctionType1 = new BFunctionType(new Parameter[(int) 0L], null, $_bunion_type_constants.$unionType1, 536870944L);

        attachedFunctions[(int) 1L] = new BMethodType("start", (BObjectType) $_init.$type$Listener, bFunctionType1, 536870927L);

        bFunctionType2 = new BFunctionType(new Parameter[(int) 0L], null, $_bunion_type_constants.$unionType1, 536870944L);

        attachedFunctions[(int) 2L] = new BMethodType("gracefulStop", (BObjectType) $_init.$type$Listener, bFunctionType2, 536870927L);

        bFunctionType3 = new BFunctionType(new Parameter[(int) 0L], null, $_bunion_type_constants.$unionType1, 536870944L);

        // immediateStop uses a different method flag value from its lifecycle siblings attach,
        // start, gracefulStop and detach, which all share one value.
        attachedFunctions[(int) 3L] = new BMethodType("immediateStop", (BObjectType) $_init.$type$Listener, bFunctionType3, 536870925L);

        // The separate objectType1 and objectType2 locals all hold the same $_init.$type$Listener
        // reference as objectType.
        BObjectType objectType1 = (BObjectType) $_init.$type$Listener;
        params = new Parameter[(int) 1L];
        param = new Parameter("tcpService", false, $_init.$type$Service);
        params[(int) 0L] = param;
        bFunctionType4 = new BFunctionType(params, null, $_bunion_type_constants.$unionType1, 536870944L);

        attachedFunctions[(int) 4L] = new BMethodType("detach", objectType1, bFunctionType4, 536870927L);

        BObjectType objectType2 = (BObjectType) $_init.$type$Listener;
        params = new Parameter[(int) 2L];
        // The init method takes an int port plus a ListenerConfiguration record. That record must
        // already have been created by $createTypeInstances0, though it need not be populated yet.
        param = new Parameter("localPort", false, PredefinedTypes.TYPE_INT);
        params[(int) 0L] = param;
        param = new Parameter("config", false, $_init.$type$ListenerConfiguration);
        params[(int) 1L] = param;
        bFunctionType5 = new BFunctionType(params, null, $_bunion_type_constants.$unionType0, 536870944L);

        // The last slot holds the listener's init hook. Unlike the slots before it, it returns
        // $unionType0 rather than $unionType1.
        attachedFunctions[(int) 5L] = new BMethodType("externInitListener", objectType2, bFunctionType5, 536870926L);
    }

    /**
     * Fills four slots: three remote methods (writeBytes, readBytes, close) at indexes 0 to 2 and
     * a plain init method at index 3. The array therefore needs at least four elements.
     */
    public static void $populate$type$Client$attachedFunctions0(BMethodType[] attachedFunctions) {
        BObjectType objectType = (BObjectType) $_init.$type$Client;

        BFunctionType bFunctionType0 = null;
        BFunctionType bFunctionType1 = null;
        BFunctionType bFunctionType2 = null;
        BFunctionType bFunctionType3 = null;
        Parameter[] params;
        Parameter param;

        params = new Parameter[(int) 1L];
        param = new Parameter("data", false, new BArrayType(PredefinedTypes.TYPE_BYTE, (int) -1L, false));
        params[(int) 0L] = param;
        // writeBytes and readBytes use flag values that differ from close's, which matches
        // Caller's close in both its function-type and method flags.
        bFunctionType0 = new BFunctionType(params, null, $_bunion_type_constants.$unionType0, 32L);

        attachedFunctions[(int) 0L] = new BRemoteMethodType("writeBytes", objectType, bFunctionType0, 32783L);

        // readBytes takes no parameters, and its result type is $unionType2, the only use of that
        // constant in this file.
        bFunctionType1 = new BFunctionType(new Parameter[(int) 0L], null, $_bunion_type_constants.$unionType2, 32L);

        attachedFunctions[(int) 1L] = new BRemoteMethodType("readBytes", (BObjectType) $_init.$type$Client, bFunctionType1, 32783L);

        bFunctionType2 = new BFunctionType(new Parameter[(int) 0L], null, $_bunion_type_constants.$unionType0, 536870944L);

        attachedFunctions[(int) 2L] = new BRemoteMethodType("close", (BObjectType) $_init.$type$Client, bFunctionType2, 536903695L);

        // The init signature takes the host string, the port int and a ClientConfiguration record,
        // in that order, at indexes 0, 1 and 2.
        BObjectType objectType3 = (BObjectType) $_init.$type$Client;
        params = new Parameter[(int) 3L];
        param = new Parameter("remoteHost", false, PredefinedTypes.TYPE_STRING);
        params[(int) 0L] = param;
        param = new Parameter("remotePort", false, PredefinedTypes.TYPE_INT);
        params[(int) 1L] = param;
        param = new Parameter("config", false, $_init.$type$ClientConfiguration);
        params[(int) 2L] = param;
        bFunctionType3 = new BFunctionType(params, null, $_bunion_type_constants.$unionType0, 536870944L);

        attachedFunctions[(int) 3L] = new BMethodType("externInit", objectType3, bFunctionType3, 536870926L);
    }

    /**
     * Top-level type setup: it creates every shell first, then populates object, record, union and
     * error types through the sibling classes.
     */
    public static void $createTypes() {
        $_types.$createTypeInstances();

        // Population order follows no dependency order; for example, Caller is filled before
        // Service, whose onConnect references Caller. That works only because all instances
        // already exist after the previous line.
        $_object_types.$populate$type$Caller();
        $_object_types.$populate$type$Service();
        $_object_types.$populate$type$ConnectionService();
        $_object_types.$populate$type$Client();
        $_record_types.$populate$type$$anonType$_1();
        $_record_types.$populate$type$ListenerConfiguration();
        $_union_types.$populate$type$Protocol();
        $_record_types.$populate$type$$anonType$_0();
        $_record_types.$populate$type$ClientSecureSocket();
        $_record_types.$populate$type$CertKey();
        $_object_types.$populate$type$Listener();
        $_record_types.$populate$type$ListenerSecureSocket();
        $_record_types.$populate$type$ClientConfiguration();
        // Error is populated last. Its instance was created in $createTypeInstances0 like every
        // other type here, so any earlier step that refers to it already sees a non-null object.
        $_error_types.$populate$type$Error();
    }
}
