/*
 * Object value for a connection's Caller, whose methods run as resumable state machines on a
 * Strand. Each method first pops its saved frame when strand.resumeIndex is above zero, restores
 * its locals and state, and jumps by switch to where it stopped; the cases fall through, so a
 * fresh call runs every step in order. When a step leaves the strand yielded, the method breaks
 * out, pushes a frame and returns, so frames stack innermost first and each caller pops its own
 * before re-entering the callee. call maps method names to methods; get, set and
 * setOnInitialization map names to the four connection fields.
 */
package ballerina.tcp._1;

import ballerina.tcp._1.constants.$_bunion_type_constants;
import ballerina.tcp._1.constants.$_string_constants;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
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
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.tcp.nativelistener.Caller;

public class $value$Caller extends AbstractObjectValue implements BObject {
    /**
     * Host and port of the remote and local ends; $init$ gives them defaults, and get and
     * setOnInitialization reach them by name.
     */
    public BString remoteHost;
    public long remotePort;
    public BString localHost;
    public long localPort;

    /**
     * Gives the fields their defaults, then calls init through the dynamic dispatcher.
     */
    public Object $init$(Strand baseStrand) {
        // A cancelled strand fails before any step, even when the method is being resumed.
        if (baseStrand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        // Resuming at state 1 skips the defaults in case 0, so fields written before the yield are
        // not reset.
        if (baseStrand.resumeIndex > 0) {
            Caller_$init$Frame frame = (Caller_$init$Frame) baseStrand.frames[--baseStrand.resumeIndex];
            returnValue = frame._1;
            state = frame.state;
        }

        switch (state) {
            case 0:
                // These keys must be among the four field names or setOnInitialization throws;
                // hosts take a BString constant and ports take 0L, matching the casts there.
                this.setOnInitialization($_string_constants.$bString6, $_string_constants.$bString5);
                this.setOnInitialization($_string_constants.$bString7, 0L);
                this.setOnInitialization($_string_constants.$bString8, $_string_constants.$bString5);
                this.setOnInitialization($_string_constants.$bString9, 0L);
            case 1:
                state = 1;
                // Goes through call, so dispatch by name applies; if init yields, state 1 is saved
                // and init is called again on resume, where it pops its own frame.
                returnValue = this.call(baseStrand, "init", new Object[]{});
                if (baseStrand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return returnValue;
            default:
                break;
        }

        // Suspended: store the frame so the call can be resumed
        Caller_$init$Frame frame = new Caller_$init$Frame();
        frame._1 = returnValue;
        frame.state = state;
        baseStrand.frames[baseStrand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * The fields stay null and 0 until $init$ runs.
     */
    public $value$Caller(BObjectType cls) {
        super(cls);
    }

    /**
     * Dispatches by method name, each argument followed by its specified flag. An unknown name
     * raises an error instead of returning null.
     */
    @Override
    public Object call(Strand baseStrand, String funcName, Object[] args) {
        // Arguments are positional: writeBytes needs an ArrayValue in args[0] and a non-null
        // Boolean in args[1], which is unboxed here.
        return switch (funcName) {
            case "writeBytes" -> writeBytes(baseStrand,
                                    (ArrayValue) args[0],
                                    (Boolean) args[1]);
            case "close" -> close(baseStrand);
            case "init" -> init(baseStrand);
            case "$init$" -> $init$(baseStrand);
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        };
    }

    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        return switch (name) {
            case "remoteHost" -> this.remoteHost;
            // The long fields come back boxed as Long.
            case "remotePort" -> this.remotePort;
            case "localHost" -> this.localHost;
            case "localPort" -> this.localPort;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + name));
        };
    }

    public void set(BString fieldName, Object value) {
        // set runs checkFieldUpdate before writing, while $init$ calls setOnInitialization
        // directly and skips that check.
        checkFieldUpdate(fieldName.getValue(), value);
        setOnInitialization(fieldName, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        switch (name) {
            case "remoteHost" -> this.remoteHost = (BString) value;
            // A value that is not a Long fails this cast with ClassCastException.
            case "remotePort" -> this.remotePort = (Long) value;
            case "localHost" -> this.localHost = (BString) value;
            case "localPort" -> this.localPort = (Long) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + name));
        }
    }

    /**
     * The user init of Caller has no body; it returns nil.
     */
    public Object init(Strand baseStrand) {
        if (baseStrand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (baseStrand.resumeIndex > 0) {
            Caller_initFrame frame = (Caller_initFrame) baseStrand.frames[--baseStrand.resumeIndex];
            returnValue = frame._1;
            state = frame.state;
        }

        switch (state) {
            case 0:
                // No step can yield, so a fresh call returns null at once; a resumed call at state
                // 1 returns the saved value.
                returnValue = null;
            case 1:
                return returnValue;
            default:
                break;
        }

        // Suspended: store the frame so the call can be resumed
        Caller_initFrame frame = new Caller_initFrame();
        frame._1 = returnValue;
        frame.state = state;
        baseStrand.frames[baseStrand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Sends the bytes to the peer of this connection through the native caller and returns its
     * result after the union check.
     */
    public Object writeBytes(Strand baseStrand, ArrayValue data, boolean dataSpecified) {
        if (baseStrand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BArray dataArray = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        // On resume, data and its flag come from the frame, not from the arguments just passed.
        if (baseStrand.resumeIndex > 0) {
            Caller_writeBytesFrame frame = (Caller_writeBytesFrame) baseStrand.frames[--baseStrand.resumeIndex];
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
                    // Kept in the frame, so a resumed call still has the array it handed to the
                    // extern.
                    dataArray = (BArray) data;
                case 1:
                    state = 1;
                    // Set when the strand resumes after an asynchronous extern call: the result is
                    // then read from the strand, or its panic is cleared and rethrown, instead of
                    // calling the extern a second time.
                    if (baseStrand.isBlockedOnExtern()) {
                        baseStrand.blockedOnExtern = false;
                        if (baseStrand.panic != null) {
                            BError panic = baseStrand.panic;
                            baseStrand.panic = null;
                            throw panic;
                        }

                        externResult = baseStrand.returnValue;
                    } else {
                        externResult = Caller.externWriteBytes(new Environment(baseStrand, $_init.$moduleName),
                                this,
                                dataArray);
                    }

                    // The extern yielded: state 1 and dataArray are saved, so the resumed call
                    // arrives here with isBlockedOnExtern set.
                    if (baseStrand.isYielded()) {
                        break;
                    }

                    Object converted = externResult;
                    // Ballerina errors, numbers, booleans, simple values and reference values pass
                    // unchanged; any other non-null Java object is wrapped in a HandleValue, and
                    // null stays nil.
                    if (!(converted instanceof BError) && !(converted instanceof Number) && !(converted instanceof Boolean) && !(converted instanceof SimpleValue)) {
                        if (!(converted instanceof RefValue)) {
                            converted = converted != null ? new HandleValue(converted) : null;
                        }
                    }

                    // Throws when the converted value is not a member of the union type; otherwise
                    // that value is the method's result.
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
        Caller_writeBytesFrame frame = new Caller_writeBytesFrame();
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
     * Closes this connection through the native caller.
     */
    public Object close(Strand baseStrand) {
        // Runs the same steps as writeBytes, with no argument to carry.
        if (baseStrand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        if (baseStrand.resumeIndex > 0) {
            Caller_closeFrame frame = (Caller_closeFrame) baseStrand.frames[--baseStrand.resumeIndex];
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
                        // Called only on a fresh pass; after a yield the result is read from the
                        // strand, as in writeBytes.
                        externResult = Caller.externClose(new Environment(baseStrand, $_init.$moduleName), this);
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
        Caller_closeFrame frame = new Caller_closeFrame();
        frame._1 = returnValue;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        baseStrand.frames[baseStrand.resumeIndex++] = frame;
        return returnValue;
    }
}
