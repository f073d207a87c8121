/*
 * Creates and initializes this module's Listener, Caller and Client objects from a name. Each case
 * builds the object over its type from $_init and picks a strand: the caller's strand, or a new
 * one tagged with the shared strandMetadata when none is given. It then runs the object's "$init$"
 * method on that strand and throws any BError that initialization returns. Unknown names throw an
 * ErrorValue naming the object.
 */
package ballerina.tcp._1.creators;

import ballerina.tcp._1.$_init;
import ballerina.tcp._1.$value$Caller;
import ballerina.tcp._1.$value$Client;
import ballerina.tcp._1.$value$Listener;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BObjectType;

public class $_objects {
    public static BObject createObjectValue(java.lang.String objectName, io.ballerina.runtime.internal.scheduling.Scheduler scheduler, io.ballerina.runtime.internal.scheduling.Strand strand, java.util.Map properties, java.lang.Object[] objArgs) {
        return createObjectValue0(objectName, scheduler, strand, properties, objArgs);
    }

    @SuppressWarnings("rawtypes")
    public static BObject createObjectValue0(java.lang.String objectName, io.ballerina.runtime.internal.scheduling.Scheduler scheduler, io.ballerina.runtime.internal.scheduling.Strand strand, java.util.Map properties, java.lang.Object[] objArgs) {
        switch (objectName) {
            case "Listener":
                BObject listenerObj = new $value$Listener((BObjectType) $_init.$type$Listener);
                // currentStrand and initResult are declared in this first case but stay in scope
                // for the later cases, since the whole switch body is one block; each later case
                // assigns them before reading them.
                io.ballerina.runtime.internal.scheduling.Strand currentStrand = strand;
                if (strand == null) {
                    // The new strand gets the scheduler and properties passed in; its parent
                    // argument is strand, which is always null on this branch.
                    currentStrand = new io.ballerina.runtime.internal.scheduling.Strand(null, strandMetadata, scheduler, strand, properties);
                }
                // A non-error result of "$init$" is dropped; only the object itself is returned.
                java.lang.Object initResult = listenerObj.call(currentStrand, "$init$", objArgs);
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return listenerObj;
            case "Caller":
                BObject callerObj = new $value$Caller((BObjectType) $_init.$type$Caller);
                currentStrand = strand;
                if (strand == null) {
                    currentStrand = new io.ballerina.runtime.internal.scheduling.Strand(null, strandMetadata, scheduler, strand, properties);
                }
                initResult = callerObj.call(currentStrand, "$init$", objArgs);
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return callerObj;
            case "Client":
                BObject clientObj = new $value$Client((BObjectType) $_init.$type$Client);
                currentStrand = strand;
                if (strand == null) {
                    currentStrand = new io.ballerina.runtime.internal.scheduling.Strand(null, strandMetadata, scheduler, strand, properties);
                }
                initResult = clientObj.call(currentStrand, "$init$", objArgs);
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                return clientObj;
        }
        // Reached only when no case matched, since every case above either returns or throws.
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString(new StringBuilder("No such object: ").append(objectName).toString()));
    }

    /**
     * Shared by every strand this class creates; Java sets it when the class is initialized, so it
     * holds its value before any of the methods above run.
     */
    static io.ballerina.runtime.api.async.StrandMetadata strandMetadata = new io.ballerina.runtime.api.async.StrandMetadata("ballerina", "tcp", "1", null, "createObjectValue");
}
