/*
 * Connects the Ballerina TCP client object to the native Client class by running each method as a
 * resumable state machine on a Strand. Every method first fails if the strand is cancelled. If
 * resumeIndex is positive, it pops its own frame and restores its locals and state; otherwise it
 * starts from state 0. When the strand yields, the method saves a new frame and returns early, so
 * that the scheduler can later re-enter it at the same state. Initialisation runs in the order
 * $init$, then init, then externInit, each step reached through the name-based call dispatcher.
 * Results from the native code are wrapped in HandleValue when they are not Ballerina values, then
 * cast to a fixed union type.
 */
package ballerina.tcp._1;

import ballerina.tcp._1.constants.$_bunion_type_constants;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.tcp.nativeclient.Client;

/**
 * Declares no fields of its own, so every field read or write fails. All behaviour goes through
 * the methods dispatched by call, which forward to the static natives on Client with this object
 * as the receiver.
 */
public class $value$Client extends AbstractObjectValue implements BObject {
    /**
     * Runs native initialisation with the host, the port and the config map. The three
     * ...Specified flags travel through frames only and are never read to change the flow.
     */
    public Object externInit(Strand baseStrand, BString host, boolean hostSpecified, long port,
            boolean portSpecified, MapValue config, boolean configSpecified) {
        // The cancel check comes before any frame is popped, so a cancelled resumption throws and
        // leaves its saved frame on the strand.
        if (baseStrand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString hostString = null;
        int portInt = 0;
        BMap configMap = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        // Frames are pushed at the end of each yielding method, so the pre-decrement pops the top
        // one, which belongs to this call. Casting to another frame type would fail if calls were
        // not resumed in reverse push order.
        if (baseStrand.resumeIndex > 0) {
            Client_externInitFrame frame = (Client_externInitFrame) baseStrand.frames[--baseStrand.resumeIndex];
            returnValue = frame._1;
            host = frame._2;
            hostSpecified = frame._syn0;
            port = frame._3;
            portSpecified = frame._syn1;
            config = frame._4;
            configSpecified = frame._syn2;
            hostString = frame.$_param_jobject_var0_$;
            portInt = frame.$_param_jobject_var1_$;
            configMap = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        try {
            // Case 0 has no break. A fresh call copies the arguments into Java-typed locals and
            // falls into case 1, while a resumed call enters case 1 directly with those locals
            // taken from the frame.
            switch (state) {
                case 0:
                    hostString = host;
                    // A plain narrowing cast keeps only the low 32 bits. For example, 8080 stays
                    // 8080, but 4294967376 (that is, 2^32 + 80) becomes 80.
                    portInt = (int) port;
                    configMap = config;
                case 1:
                    state = 1;
                    // This branch runs when the strand was parked inside the native call and is
                    // now resumed. The native side has left either a panic or a returnValue on the
                    // strand, so the flag is cleared and no second native call is made.
                    if (baseStrand.isBlockedOnExtern()) {
                        baseStrand.blockedOnExtern = false;
                        if (baseStrand.panic != null) {
                            BError panic = baseStrand.panic;
                            baseStrand.panic = null;
                            throw panic;
                        }

                        // The outcome stored on the strand replaces the result that the suspended
                        // native call could not return directly.
                        externResult = baseStrand.returnValue;
                    } else {
                        externResult = Client.externInit(new Environment(baseStrand, $_init.$moduleName),
                                this,
                                hostString,
                                portInt,
                                configMap);
                    }

                    // A yield inside the native call leaves the switch with state 1. This saves a
                    // frame so that the next entry takes the blocked-on-extern branch above and
                    // reads the outcome from the strand.
                    if (baseStrand.isYielded()) {
                        break;
                    }

                    Object converted = externResult;
                    // Errors, numbers, booleans, SimpleValues and other RefValues pass through
                    // unchanged. Any other non-null Java object is wrapped in a HandleValue, and
                    // null stays null.
                    if (!(converted instanceof BError) && !(converted instanceof Number) && !(converted instanceof Boolean) && !(converted instanceof SimpleValue)) {
                        if (!(converted instanceof RefValue)) {
                            converted = converted != null ? new HandleValue(converted) : null;
                        }
                    }

                    // checkCast throws if the converted value is not a member of the union type,
                    // and that error leaves through the catch blocks below.
                    returnValue = TypeChecker.checkCast(converted, $_bunion_type_constants.$unionType0);
                case 2:
                case 3:
                    return returnValue;
                default:
                    break;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }

        // Suspended: store the frame so the call can be resumed
        Client_externInitFrame frame = new Client_externInitFrame();
        // Reached only after a yield. Every argument, converted local, the native result so far
        // and the state are saved so that the next entry can restore them exactly.
        frame._1 = returnValue;
        frame._2 = host;
        frame._syn0 = hostSpecified;
        frame._3 = port;
        frame._syn1 = portSpecified;
        frame._4 = config;
        frame._syn2 = configSpecified;
        frame.$_param_jobject_var0_$ = hostString;
        frame.$_param_jobject_var1_$ = portInt;
        frame.$_param_jobject_var2_$ = configMap;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        // Post-increment pushes this frame above any frame that a callee pushed earlier, which
        // matches the pop order at entry. The value returned here is not the final result.
        baseStrand.frames[baseStrand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Object-initialiser entry that calls init by name, passing true for every ...Specified flag
     * whatever values it received. There is no try block, so exceptions from init propagate
     * unchanged.
     */
    public Object $init$(Strand baseStrand, BString host, boolean hostSpecified,
            long port, boolean portSpecified, MapValue config, boolean configSpecified) {
        if (baseStrand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (baseStrand.resumeIndex > 0) {
            Client_$init$Frame frame = (Client_$init$Frame) baseStrand.frames[--baseStrand.resumeIndex];
            returnValue = frame._1;
            host = frame._2;
            hostSpecified = frame._syn0;
            port = frame._3;
            portSpecified = frame._syn1;
            config = frame._4;
            configSpecified = frame._syn2;
            state = frame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                // If init yields, it pushes its own frame before this method pushes one. On
                // resumption this frame is therefore popped first, and init pops its frame when
                // call is repeated here.
                returnValue = this.call(baseStrand,
                        "init",
                        new Object[]{ host, true, port, true, config, true});
                // The yielded check must follow the call: returning returnValue now would hand
                // back an incomplete result instead of saving state.
                if (baseStrand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return returnValue;
            default:
                break;
        }

        // Suspended: store the frame so the call can be resumed
        Client_$init$Frame frame = new Client_$init$Frame();
        frame._1 = returnValue;
        frame._2 = host;
        frame._syn0 = hostSpecified;
        frame._3 = port;
        frame._syn1 = portSpecified;
        frame._4 = config;
        frame._syn2 = configSpecified;
        frame.state = state;
        baseStrand.frames[baseStrand.resumeIndex++] = frame;
        return returnValue;
    }

    public $value$Client(BObjectType cls) {
        super(cls);
    }

    /**
     * Routes a method name to the matching typed method. Arguments arrive as a flat array in which
     * each value is followed by its specified flag; for init, args[0] is host, args[2] is port and
     * args[4] is config. Port passes through anyToInt to become a long. Any unknown name raises an
     * ErrorValue naming it.
     */
    @Override
    public Object call(Strand baseStrand, String funcName, Object[] args) {
        return switch (funcName) {
            case "externInit" -> externInit(baseStrand,
                                    (BString) args[0],
                                    (Boolean) args[1],
                                    (TypeChecker.anyToInt(args[2])),
                                    (Boolean) args[3],
                                    (MapValue) args[4],
                                    (Boolean) args[5]);
            case "readBytes" -> readBytes(baseStrand);
            case "writeBytes" -> writeBytes(baseStrand,
                                    (ArrayValue) args[0],
                                    (Boolean) args[1]);
            case "init" -> init(baseStrand,
                                    (BString) args[0],
                                    (Boolean) args[1],
                                    (TypeChecker.anyToInt(args[2])),
                                    (Boolean) args[3],
                                    (MapValue) args[4],
                                    (Boolean) args[5]);
            case "close" -> close(baseStrand);
            case "$init$" -> $init$(baseStrand,
                                    (BString) args[0],
                                    (Boolean) args[1],
                                    (TypeChecker.anyToInt(args[2])),
                                    (Boolean) args[3],
                                    (MapValue) args[4],
                                    (Boolean) args[5]);
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        };
    }

    /**
     * With no declared fields, every lookup ends in an ErrorValue naming the requested field.
     */
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs before the missing-field error, so any failure it raises is what
        // the caller sees first.
        checkFieldUpdate(name, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    /**
     * Calls externInit by name with every flag forced to true and returns its result. It uses the
     * same frame protocol as $init$, so if externInit yields, its frame lies below this method's
     * frame on the strand.
     */
    public Object init(Strand baseStrand, BString host, boolean hostSpecified,
            long port, boolean portSpecified, MapValue config, boolean configSpecified) {
        if (baseStrand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (baseStrand.resumeIndex > 0) {
            Client_initFrame frame = (Client_initFrame) baseStrand.frames[--baseStrand.resumeIndex];
            returnValue = frame._1;
            host = frame._2;
            hostSpecified = frame._syn0;
            port = frame._3;
            portSpecified = frame._syn1;
            config = frame._4;
            configSpecified = frame._syn2;
            state = frame.state;
        }

        switch (state) {
            case 0:
            case 1:
                state = 1;
                returnValue = this.call(baseStrand,
                        "externInit",
                        new Object[]{ host, true, port, true, config, true});
                // On a yield, state 1 is saved so that a resumed call re-dispatches to externInit,
                // which restores its own frame and finishes.
                if (baseStrand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return returnValue;
            default:
                break;
        }

        // Suspended: store the frame so the call can be resumed
        Client_initFrame frame = new Client_initFrame();
        frame._1 = returnValue;
        frame._2 = host;
        frame._syn0 = hostSpecified;
        frame._3 = port;
        frame._syn1 = portSpecified;
        frame._4 = config;
        frame._syn2 = configSpecified;
        frame.state = state;
        baseStrand.frames[baseStrand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Writes the given array through the native externWriteBytes. The cast to BArray happens once,
     * in state 0, and the result is carried in the frame, so a resumed call reuses it rather than
     * reading data again.
     */
    public Object writeBytes(Strand baseStrand, ArrayValue data, boolean dataSpecified) {
        if (baseStrand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BArray dataArray = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        if (baseStrand.resumeIndex > 0) {
            Client_writeBytesFrame frame = (Client_writeBytesFrame) baseStrand.frames[--baseStrand.resumeIndex];
            returnValue = frame._1;
            data = frame._2;
            dataSpecified = frame._syn0;
            dataArray = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        try {
            switch (state) {
                case 0:
                    dataArray = (BArray) data;
                case 1:
                    state = 1;
                    // Same resume handling as in externInit: after a parked native write, the
                    // outcome comes from the strand, and a stored panic is cleared before being
                    // rethrown.
                    if (baseStrand.isBlockedOnExtern()) {
                        baseStrand.blockedOnExtern = false;
                        if (baseStrand.panic != null) {
                            BError panic = baseStrand.panic;
                            baseStrand.panic = null;
                            throw panic;
                        }

                        externResult = baseStrand.returnValue;
                    } else {
                        externResult = Client.externWriteBytes(new Environment(baseStrand, $_init.$moduleName),
                                this,
                                dataArray);
                    }

                    if (baseStrand.isYielded()) {
                        break;
                    }

                    Object converted = externResult;
                    if (!(converted instanceof BError) && !(converted instanceof Number) && !(converted instanceof Boolean) && !(converted instanceof SimpleValue)) {
                        if (!(converted instanceof RefValue)) {
                            converted = converted != null ? new HandleValue(converted) : null;
                        }
                    }

                    // Uses the same union type, $unionType0, as externInit and close, so the write
                    // result must satisfy the same membership check.
                    returnValue = TypeChecker.checkCast(converted, $_bunion_type_constants.$unionType0);
                case 2:
                case 3:
                    return returnValue;
                default:
                    break;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }

        // Suspended: store the frame so the call can be resumed
        Client_writeBytesFrame frame = new Client_writeBytesFrame();
        frame._1 = returnValue;
        frame._2 = data;
        frame._syn0 = dataSpecified;
        frame.$_param_jobject_var0_$ = dataArray;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        baseStrand.frames[baseStrand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Takes no arguments, so its frame holds only the native result, the return value and the
     * state. Otherwise it follows the same native-call and resume steps as writeBytes, using
     * externClose.
     */
    public Object close(Strand baseStrand) {
        if (baseStrand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        if (baseStrand.resumeIndex > 0) {
            Client_closeFrame frame = (Client_closeFrame) baseStrand.frames[--baseStrand.resumeIndex];
            returnValue = frame._1;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        try {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    if (baseStrand.isBlockedOnExtern()) {
                        baseStrand.blockedOnExtern = false;
                        if (baseStrand.panic != null) {
                            BError panic = baseStrand.panic;
                            baseStrand.panic = null;
                            throw panic;
                        }

                        externResult = baseStrand.returnValue;
                    } else {
                        // The Environment wraps the current strand and module name so that the
                        // native close can suspend this strand and later resume it.
                        externResult = Client.externClose(new Environment(baseStrand, $_init.$moduleName), this);
                    }

                    if (baseStrand.isYielded()) {
                        break;
                    }

                    Object converted = externResult;
                    if (!(converted instanceof BError) && !(converted instanceof Number) && !(converted instanceof Boolean) && !(converted instanceof SimpleValue)) {
                        if (!(converted instanceof RefValue)) {
                            converted = converted != null ? new HandleValue(converted) : null;
                        }
                    }

                    returnValue = TypeChecker.checkCast(converted, $_bunion_type_constants.$unionType0);
                case 2:
                case 3:
                    return returnValue;
                default:
                    break;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }

        // Suspended: store the frame so the call can be resumed
        Client_closeFrame frame = new Client_closeFrame();
        frame._1 = returnValue;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        baseStrand.frames[baseStrand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Reads through externReadBytes and casts the result to $unionType2, unlike the other native
     * wrappers, which use $unionType0.
     */
    public Object readBytes(Strand baseStrand) {
        if (baseStrand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        if (baseStrand.resumeIndex > 0) {
            Client_readBytesFrame frame = (Client_readBytesFrame) baseStrand.frames[--baseStrand.resumeIndex];
            returnValue = frame._1;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }

        try {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // When the strand is resumed after a parked read, the bytes or error come from
                    // strand.returnValue, and no second read is issued.
                    if (baseStrand.isBlockedOnExtern()) {
                        baseStrand.blockedOnExtern = false;
                        if (baseStrand.panic != null) {
                            BError panic = baseStrand.panic;
                            baseStrand.panic = null;
                            throw panic;
                        }

                        externResult = baseStrand.returnValue;
                    } else {
                        externResult = Client.externReadBytes(new Environment(baseStrand, $_init.$moduleName),
                                this);
                    }

                    if (baseStrand.isYielded()) {
                        break;
                    }

                    Object converted = externResult;
                    if (!(converted instanceof BError) && !(converted instanceof Number) && !(converted instanceof Boolean) && !(converted instanceof SimpleValue)) {
                        if (!(converted instanceof RefValue)) {
                            // Here any result that fails the instanceof tests, null included, is
                            // wrapped in a HandleValue before the cast.
                            converted = new HandleValue(converted);
                        }
                    }

                    returnValue = TypeChecker.checkCast(converted, $_bunion_type_constants.$unionType2);
                case 2:
                case 3:
                    return returnValue;
                default:
                    break;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            throw ErrorUtils.createInteropError(throwable);
        }

        // Suspended: store the frame so the call can be resumed
        Client_readBytesFrame frame = new Client_readBytesFrame();
        // Reached after a yield. Only the native result and state need saving, because readBytes
        // has no arguments to restore.
        frame._1 = returnValue;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        baseStrand.frames[baseStrand.resumeIndex++] = frame;
        return returnValue;
    }
}
