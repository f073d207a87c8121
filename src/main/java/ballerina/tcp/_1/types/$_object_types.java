/*
 * Fills in, in place, the object types that $_init holds for Service, ConnectionService, Caller,
 * Listener and Client. Each populate method casts its $_init field, sets its fields map and sets
 * its method list, using a fixed-size array that a helper in $_types fills where methods exist.
 * Caller, Listener and Client also get two initializer signatures, "$init$" and "init", and the
 * two service types get empty resource method lists. Type references are read from $_init and
 * $_bunion_type_constants when each method runs, so those fields must be assigned first.
 */
package ballerina.tcp._1.types;

import ballerina.tcp._1.$_init;
import ballerina.tcp._1.constants.$_bunion_type_constants;

public class $_object_types {
    public static void $populate$type$Service() {
        // The cast here and the later cast to BServiceType require the $_init object to be a
        // service type at runtime, or a ClassCastException is thrown.
        io.ballerina.runtime.internal.types.BObjectType typeService = (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Service;
        // Service has no fields, but it gets an empty map rather than none.
        typeService.setFields(new java.util.LinkedHashMap<>());
        // The array length must match how many entries the $_types helper writes: an extra index
        // throws ArrayIndexOutOfBoundsException and an unwritten slot stays null.
        io.ballerina.runtime.internal.types.BMethodType[] attachedFunctionsService = new io.ballerina.runtime.internal.types.BMethodType[(int) 1L];
        $_types.$populate$type$Service$attachedFunctions0(attachedFunctionsService);
        typeService.setMethods((io.ballerina.runtime.api.types.MethodType[]) attachedFunctionsService);
        ((io.ballerina.runtime.internal.types.BServiceType) (io.ballerina.runtime.api.types.ServiceType) typeService).setResourceMethods(new io.ballerina.runtime.api.types.ResourceMethodType[(int) 0L]);
    }

    public static void $populate$type$ConnectionService() {
        io.ballerina.runtime.internal.types.BObjectType typeConnectionService = (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$ConnectionService;
        typeConnectionService.setFields(new java.util.LinkedHashMap<>());
        // ConnectionService has neither fields nor methods, so no $_types helper is called and the
        // method array is empty.
        io.ballerina.runtime.internal.types.BMethodType[] attachedFunctionsConnectionService = new io.ballerina.runtime.internal.types.BMethodType[(int) 0L];
        typeConnectionService.setMethods((io.ballerina.runtime.api.types.MethodType[]) attachedFunctionsConnectionService);
        ((io.ballerina.runtime.internal.types.BServiceType) (io.ballerina.runtime.api.types.ServiceType) typeConnectionService).setResourceMethods(new io.ballerina.runtime.api.types.ResourceMethodType[(int) 0L]);
    }

    public static void $populate$type$Caller() {
        io.ballerina.runtime.internal.types.BObjectType typeCaller = (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Caller;
        // LinkedHashMap keeps insertion order, so the fields stay in the order addCallerFields
        // puts them.
        java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fieldsCaller = new java.util.LinkedHashMap<>();
        addCallerFields(fieldsCaller);
        typeCaller.setFields(fieldsCaller);
        // The generated "$init$" and the declared "init" share the same empty parameter list and
        // nil return type and differ only in their last flag argument.
        typeCaller.setGeneratedInitializer(new io.ballerina.runtime.internal.types.BMethodType("$init$", (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Caller, new io.ballerina.runtime.internal.types.BFunctionType(new io.ballerina.runtime.api.types.Parameter[(int) 0L], null, io.ballerina.runtime.api.PredefinedTypes.TYPE_NULL, 536870944L), 9L));
        typeCaller.setInitializer(new io.ballerina.runtime.internal.types.BMethodType("init", (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Caller, new io.ballerina.runtime.internal.types.BFunctionType(new io.ballerina.runtime.api.types.Parameter[(int) 0L], null, io.ballerina.runtime.api.PredefinedTypes.TYPE_NULL, 536870944L), 536870920L));
        // Two slots, filled by the Caller helper in $_types; the same size rule as for Service
        // applies.
        io.ballerina.runtime.internal.types.BMethodType[] attachedFunctionsCaller = new io.ballerina.runtime.internal.types.BMethodType[(int) 2L];
        $_types.$populate$type$Caller$attachedFunctions0(attachedFunctionsCaller);
        typeCaller.setMethods((io.ballerina.runtime.api.types.MethodType[]) attachedFunctionsCaller);
    }

    /**
     * Only puts entries into the map it is given; the caller then hands that map to setFields.
     */
    private static void addCallerFields(java.util.LinkedHashMap<java.lang.String, io.ballerina.runtime.api.types.Field> fields) {
        // The four fields are remote and local host/port pairs, each pair a string then an int,
        // all built with the same flag value.
        fields.put("remoteHost", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING, "remoteHost", (long) 274877906945L));
        fields.put("remotePort", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_INT, "remotePort", (long) 274877906945L));
        fields.put("localHost", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING, "localHost", (long) 274877906945L));
        fields.put("localPort", new io.ballerina.runtime.internal.types.BField(io.ballerina.runtime.api.PredefinedTypes.TYPE_INT, "localPort", (long) 274877906945L));
    }

    public static void $populate$type$Listener() {
        // Listener declares no fields of its own; only its initializers and methods are set.
        io.ballerina.runtime.internal.types.BObjectType typeListener = (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Listener;
        typeListener.setFields(new java.util.LinkedHashMap<>());
        // Both initializers take localPort as an int and config as a ListenerConfiguration record
        // and return $unionType0; $_init.$type$ListenerConfiguration is read here, so it must
        // already be assigned.
        typeListener.setGeneratedInitializer(new io.ballerina.runtime.internal.types.BMethodType("$init$", (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Listener, new io.ballerina.runtime.internal.types.BFunctionType(new io.ballerina.runtime.api.types.Parameter[] { new io.ballerina.runtime.api.types.Parameter("localPort", false, io.ballerina.runtime.api.PredefinedTypes.TYPE_INT), new io.ballerina.runtime.api.types.Parameter("config", false, $_init.$type$ListenerConfiguration) }, null, $_bunion_type_constants.$unionType0, 536870944L), 9L));
        typeListener.setInitializer(new io.ballerina.runtime.internal.types.BMethodType("init", (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Listener, new io.ballerina.runtime.internal.types.BFunctionType(new io.ballerina.runtime.api.types.Parameter[] { new io.ballerina.runtime.api.types.Parameter("localPort", false, io.ballerina.runtime.api.PredefinedTypes.TYPE_INT), new io.ballerina.runtime.api.types.Parameter("config", false, $_init.$type$ListenerConfiguration) }, null, $_bunion_type_constants.$unionType0, 536870944L), 536870921L));
        // Six method slots for the Listener helper to fill.
        io.ballerina.runtime.internal.types.BMethodType[] attachedFunctionsListener = new io.ballerina.runtime.internal.types.BMethodType[(int) 6L];
        $_types.$populate$type$Listener$attachedFunctions0(attachedFunctionsListener);
        typeListener.setMethods((io.ballerina.runtime.api.types.MethodType[]) attachedFunctionsListener);
    }

    public static void $populate$type$Client() {
        io.ballerina.runtime.internal.types.BObjectType typeClient = (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Client;
        typeClient.setFields(new java.util.LinkedHashMap<>());
        // Client initializers take remoteHost, remotePort and a ClientConfiguration config, in
        // that order, and have the same return type as Listener's.
        typeClient.setGeneratedInitializer(new io.ballerina.runtime.internal.types.BMethodType("$init$", (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Client, new io.ballerina.runtime.internal.types.BFunctionType(new io.ballerina.runtime.api.types.Parameter[] { new io.ballerina.runtime.api.types.Parameter("remoteHost", false, io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING), new io.ballerina.runtime.api.types.Parameter("remotePort", false, io.ballerina.runtime.api.PredefinedTypes.TYPE_INT), new io.ballerina.runtime.api.types.Parameter("config", false, $_init.$type$ClientConfiguration) }, null, $_bunion_type_constants.$unionType0, 536870944L), 9L));
        typeClient.setInitializer(new io.ballerina.runtime.internal.types.BMethodType("init", (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Client, new io.ballerina.runtime.internal.types.BFunctionType(new io.ballerina.runtime.api.types.Parameter[] { new io.ballerina.runtime.api.types.Parameter("remoteHost", false, io.ballerina.runtime.api.PredefinedTypes.TYPE_STRING), new io.ballerina.runtime.api.types.Parameter("remotePort", false, io.ballerina.runtime.api.PredefinedTypes.TYPE_INT), new io.ballerina.runtime.api.types.Parameter("config", false, $_init.$type$ClientConfiguration) }, null, $_bunion_type_constants.$unionType0, 536870944L), 536870921L));
        // Four method slots for the Client helper to fill.
        io.ballerina.runtime.internal.types.BMethodType[] attachedFunctionsClient = new io.ballerina.runtime.internal.types.BMethodType[(int) 4L];
        $_types.$populate$type$Client$attachedFunctions0(attachedFunctionsClient);
        typeClient.setMethods((io.ballerina.runtime.api.types.MethodType[]) attachedFunctionsClient);
    }
}
