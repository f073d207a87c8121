package ballerina.tcp._1;

import ballerina.tcp._1.constants.$_bunion_type_constants;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.tcp.nativelistener.Listener;

/**
 * Runtime object for the TCP listener. Every method can suspend: when the strand yields, its
 * locals are saved in a frame on the strand, and on the next call they are restored so the method
 * continues from the saved `state`.
 */
public class $value$Listener extends AbstractObjectValue implements BObject {
     public  Object attach(Strand strand, BObject tcpService, boolean isServiceEnabled,Object name, boolean isNameEnabled) {
    // A cancelled strand must not start or resume work, so cancellation is checked before any
    // state is restored.
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object thisAttachReturn = null;
    Object attachReturn0 = null;
    BObject attachReturn1 = null;
    Object attachRet = null;
    Object attachReturn = null;
     // A positive resumeIndex means this call is a resumption. The frame is popped with a
     // pre-decrement, matching the post-increment push at the end, so frames behave as a stack.
     if (strand.resumeIndex > 0) {
     Listener_attachFrame listener_attachFrame = (Listener_attachFrame)strand.frames[--strand.resumeIndex];
     attachReturn = listener_attachFrame._1;
     tcpService = listener_attachFrame._2;
     isServiceEnabled = listener_attachFrame._syn0;
     name = listener_attachFrame._3;
     isNameEnabled = listener_attachFrame._syn1;
     attachReturn0 = listener_attachFrame._5;
     attachReturn1 = listener_attachFrame.$_param_jobject_var0_$;
     attachRet = listener_attachFrame.$_param_jobject_var1_$;
     thisAttachReturn = listener_attachFrame.$_ret_jobject_var_$;
// Restoring `state` makes the switch below jump straight to the step that yielded.
state = listener_attachFrame.state;
    }
   OUTER:
     while (true) {
         // The cases have no breaks on purpose. Each step falls into the next, and a restored
         // `state` only chooses where to enter.
         switch (state) {
            case 0:
             // Reading the code, this negation makes the flag true when no name was supplied. The
             // next case uses that to substitute the default.
             isNameEnabled = (isNameEnabled) ? false : true;
            case 1:
// the flag is inverted here: true means no name was passed, so the default is used
if (isNameEnabled) {
            attachReturn0 = null;
             name = attachReturn0;
}
            // Service and name are copied into separate locals so they can be saved in the frame
            // and handed to the native call unchanged after a resume.
            case 2:
            case 3:
try {
attachReturn1 = (BObject) tcpService;
 attachRet = (Object) name;
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
// `state` is set before the native call, so a yield inside it resumes at case 4 rather than
// copying the arguments again.
state = 4;
            case 4:
try {
 // After a resume, the native call has already finished asynchronously. Its result or panic is
 // taken from the strand instead of calling it a second time. The flag and the panic are both
 // cleared, so a later call does not see stale values.
 if (strand.isBlockedOnExtern()) {
           strand.blockedOnExtern = false;
           if (strand.panic != null) {
         BError t = strand.panic;
           strand.panic = null;
            throw t;
          }
          thisAttachReturn = (Object) strand.returnValue;
      } else {
          thisAttachReturn = Listener.externAttach(new Environment(strand, $_init.$moduleName), this, attachReturn1, attachRet);
       }
// On a yield, the value in hand is not final. The loop exits, the frame is saved, and the method
// returns a placeholder that the scheduler ignores.
if (strand.isYielded()) {
break OUTER;
}
// Values that are already runtime values, or null, pass through. Any other Java object is wrapped
// in a handle so the type check below can accept or reject it.
thisAttachReturn = thisAttachReturn instanceof BError || thisAttachReturn instanceof Number ||
        thisAttachReturn instanceof Boolean || thisAttachReturn instanceof SimpleValue || thisAttachReturn == null ||
        thisAttachReturn instanceof RefValue ? thisAttachReturn : new HandleValue(thisAttachReturn);
// The cast fails with a runtime error if the native result is not a member of the declared return
// union.
attachReturn = (Object) TypeChecker
  .checkCast(thisAttachReturn, $_bunion_type_constants.$unionType1);
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
            case 5:
            case 6:
return attachReturn;
            // Any state not listed exits the loop, which saves a frame with that state unchanged.
            default:
break OUTER;
}
    }
  // Every local is saved, including ones already consumed, because resumption reads them all back
  // unconditionally.
  Listener_attachFrame listener_attachFrame1 = new Listener_attachFrame();
 listener_attachFrame1._1 = attachReturn;
 listener_attachFrame1._2 = tcpService;
 listener_attachFrame1._syn0 = isServiceEnabled;
 listener_attachFrame1._3 = name;
 listener_attachFrame1._syn1 = isNameEnabled;
 listener_attachFrame1._5 = attachReturn0;
 listener_attachFrame1.$_param_jobject_var0_$ = (io.ballerina.runtime.api.values.BObject) attachReturn1;
 listener_attachFrame1.$_param_jobject_var1_$ = (java.lang.Object) attachRet;
 listener_attachFrame1.$_ret_jobject_var_$ = (java.lang.Object) thisAttachReturn;
listener_attachFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_attachFrame1;
return attachReturn;
  }

    /**
     * Asks the native listener to start. It follows the same yield and resume protocol as attach,
     * with a single native step.
     */
    public  Object start(Strand strand) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object thisStartReturn = null;
    Object startReturn = null;
     if (strand.resumeIndex > 0) {
     Listener_startFrame listener_startFrame = (Listener_startFrame)strand.frames[--strand.resumeIndex];
     startReturn = listener_startFrame._1;
     thisStartReturn = listener_startFrame.$_ret_jobject_var_$;
state = listener_startFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
// State moves to 1 before the native call, so a resume enters the blocked-on-extern branch
// directly.
state = 1;
            case 1:
try {
 if (strand.isBlockedOnExtern()) {
           strand.blockedOnExtern = false;
           if (strand.panic != null) {
         BError t = strand.panic;
           strand.panic = null;
            throw t;
          }
          thisStartReturn = (Object) strand.returnValue;
      } else {
          thisStartReturn = Listener.externStart(new Environment(strand, $_init.$moduleName), this);
       }
if (strand.isYielded()) {
break OUTER;
}
thisStartReturn = thisStartReturn instanceof BError || thisStartReturn instanceof Number ||
        thisStartReturn instanceof Boolean || thisStartReturn instanceof SimpleValue || thisStartReturn == null ||
        thisStartReturn instanceof RefValue ? thisStartReturn : new HandleValue(thisStartReturn);
startReturn = (Object) TypeChecker
  .checkCast(thisStartReturn, $_bunion_type_constants.$unionType1);
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
            case 2:
            case 3:
return startReturn;
            default:
break OUTER;
}
    }
  Listener_startFrame listener_startFrame1 = new Listener_startFrame();
 listener_startFrame1._1 = startReturn;
 listener_startFrame1.$_ret_jobject_var_$ = (java.lang.Object) thisStartReturn;
listener_startFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_startFrame1;
return startReturn;
  }

    /**
     * Asks the native listener to stop gracefully. It follows the same protocol and return-type
     * check as start.
     */
    public  Object gracefulStop(Strand strand) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object thisGracefulStopReturn = null;
    Object gracefulStopReturn = null;
     if (strand.resumeIndex > 0) {
     Listener_gracefulStopFrame listener_gracefulStopFrame = (Listener_gracefulStopFrame)strand.frames[--strand.resumeIndex];
     gracefulStopReturn = listener_gracefulStopFrame._1;
     thisGracefulStopReturn = listener_gracefulStopFrame.$_ret_jobject_var_$;
state = listener_gracefulStopFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
state = 1;
            case 1:
try {
 if (strand.isBlockedOnExtern()) {
           strand.blockedOnExtern = false;
           if (strand.panic != null) {
         BError t = strand.panic;
           strand.panic = null;
            throw t;
          }
          thisGracefulStopReturn = (Object) strand.returnValue;
      } else {
          thisGracefulStopReturn = Listener.externGracefulStop(new Environment(strand, $_init.$moduleName), this);
       }
if (strand.isYielded()) {
break OUTER;
}
thisGracefulStopReturn = thisGracefulStopReturn instanceof BError || thisGracefulStopReturn instanceof Number ||
        thisGracefulStopReturn instanceof Boolean || thisGracefulStopReturn instanceof SimpleValue || thisGracefulStopReturn == null ||
        thisGracefulStopReturn instanceof RefValue ? thisGracefulStopReturn : new HandleValue(thisGracefulStopReturn);
gracefulStopReturn = (Object) TypeChecker
  .checkCast(thisGracefulStopReturn, $_bunion_type_constants.$unionType1);
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
            case 2:
            case 3:
return gracefulStopReturn;
            default:
break OUTER;
}
    }
  Listener_gracefulStopFrame listener_gracefulStopFrame1 = new Listener_gracefulStopFrame();
 listener_gracefulStopFrame1._1 = gracefulStopReturn;
 listener_gracefulStopFrame1.$_ret_jobject_var_$ = (java.lang.Object) thisGracefulStopReturn;
listener_gracefulStopFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_gracefulStopFrame1;
return gracefulStopReturn;
  }

    /**
     * Performs no native call. It always returns null, either straight away or from a restored
     * frame.
     */
    public  Object immediateStop(Strand strand) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object thisImmediateStopReturn = null;
     if (strand.resumeIndex > 0) {
     Listener_immediateStopFrame listener_immediateStopFrame = (Listener_immediateStopFrame)strand.frames[--strand.resumeIndex];
     thisImmediateStopReturn = listener_immediateStopFrame._1;
state = listener_immediateStopFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
thisImmediateStopReturn = null;
            case 1:
            case 2:
            case 3:
return thisImmediateStopReturn;
            default:
break OUTER;
}
    }
  Listener_immediateStopFrame listener_immediateStopFrame1 = new Listener_immediateStopFrame();
 listener_immediateStopFrame1._1 = thisImmediateStopReturn;
listener_immediateStopFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_immediateStopFrame1;
return thisImmediateStopReturn;
  }

    /**
     * Removes a service through the native detach call. Unlike attach, this call gets no
     * Environment, only the service object.
     */
    public  Object detach(Strand strand, BObject tcpService, boolean isServiceEnabled) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object thisDetachReturn = null;
    BObject detachReturn = null;
    Object detachReturn0 = null;
     if (strand.resumeIndex > 0) {
     Listener_detachFrame listener_detachFrame = (Listener_detachFrame)strand.frames[--strand.resumeIndex];
     thisDetachReturn = listener_detachFrame._1;
     tcpService = listener_detachFrame._2;
     isServiceEnabled = listener_detachFrame._syn0;
     detachReturn = listener_detachFrame.$_param_jobject_var0_$;
     detachReturn0 = listener_detachFrame.$_ret_jobject_var_$;
state = listener_detachFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
try {
detachReturn = (BObject) tcpService;
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
state = 1;
            case 1:
try {
 if (strand.isBlockedOnExtern()) {
           strand.blockedOnExtern = false;
           if (strand.panic != null) {
         BError t = strand.panic;
           strand.panic = null;
            throw t;
          }
          detachReturn0 = (Object) strand.returnValue;
      } else {
          // This call takes only the service, so it cannot use the strand. Its result is still
          // checked against the return union.
          detachReturn0 = Listener.externDetach(detachReturn);
       }
if (strand.isYielded()) {
break OUTER;
}
detachReturn0 = detachReturn0 instanceof BError || detachReturn0 instanceof Number ||
        detachReturn0 instanceof Boolean || detachReturn0 instanceof SimpleValue || detachReturn0 == null ||
        detachReturn0 instanceof RefValue ? detachReturn0 : new HandleValue(detachReturn0);
thisDetachReturn = (Object) TypeChecker
  .checkCast(detachReturn0, $_bunion_type_constants.$unionType1);
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
            case 2:
            case 3:
return thisDetachReturn;
            default:
break OUTER;
}
    }
  Listener_detachFrame listener_detachFrame1 = new Listener_detachFrame();
 listener_detachFrame1._1 = thisDetachReturn;
 listener_detachFrame1._2 = tcpService;
 listener_detachFrame1._syn0 = isServiceEnabled;
 listener_detachFrame1.$_param_jobject_var0_$ = (io.ballerina.runtime.api.values.BObject) detachReturn;
 listener_detachFrame1.$_ret_jobject_var_$ = (java.lang.Object) detachReturn0;
listener_detachFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_detachFrame1;
return thisDetachReturn;
  }

    /**
     * Binds the native listener to a port and configuration. Its result is checked against a
     * different union than the other lifecycle methods.
     */
    public  Object externInitListener(Strand strand, long localPort, boolean isLocalPortEnabled,MapValue config, boolean isConfigurationEnabled) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object thisExternInitListenerReturn = null;
    int port = 0;
    Object externInitListenerRet = null;
    BMap configurations = null;
     if (strand.resumeIndex > 0) {
     Listener_externInitListenerFrame listener_externInitListenerFrame = (Listener_externInitListenerFrame)strand.frames[--strand.resumeIndex];
     thisExternInitListenerReturn = listener_externInitListenerFrame._1;
     localPort = listener_externInitListenerFrame._2;
     isLocalPortEnabled = listener_externInitListenerFrame._syn0;
     config = listener_externInitListenerFrame._3;
     isConfigurationEnabled = listener_externInitListenerFrame._syn1;
     port = listener_externInitListenerFrame.$_param_jobject_var0_$;
     configurations = listener_externInitListenerFrame.$_param_jobject_var1_$;
     externInitListenerRet = listener_externInitListenerFrame.$_ret_jobject_var_$;
state = listener_externInitListenerFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
try {
// Narrowing from long to int keeps only the low 32 bits. For example, 4294967296L becomes 0 and
// 4294967297L becomes 1. Range checking is left to the native side.
port = (int) localPort;
 // If config is not a BMap, the cast throws ClassCastException, which is reported as an interop
 // error below.
 configurations = (BMap) config;
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
state = 1;
            case 1:
try {
 if (strand.isBlockedOnExtern()) {
           strand.blockedOnExtern = false;
           if (strand.panic != null) {
         BError t = strand.panic;
           strand.panic = null;
            throw t;
          }
          externInitListenerRet = (Object) strand.returnValue;
      } else {
          // The native init receives the raw port and map without an Environment, so it runs
          // synchronously on this strand.
          externInitListenerRet = Listener.externInit(this, port, configurations);
       }
if (strand.isYielded()) {
break OUTER;
}
externInitListenerRet = externInitListenerRet instanceof BError || externInitListenerRet instanceof Number ||
        externInitListenerRet instanceof Boolean || externInitListenerRet instanceof SimpleValue || externInitListenerRet == null ||
        externInitListenerRet instanceof RefValue ? externInitListenerRet : new HandleValue(externInitListenerRet);
thisExternInitListenerReturn = (Object) TypeChecker
  .checkCast(externInitListenerRet, $_bunion_type_constants.$unionType0);
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
            case 2:
            case 3:
return thisExternInitListenerReturn;
            default:
break OUTER;
}
    }
  Listener_externInitListenerFrame listener_externInitListenerFrame1 = new Listener_externInitListenerFrame();
 listener_externInitListenerFrame1._1 = thisExternInitListenerReturn;
 listener_externInitListenerFrame1._2 = localPort;
 listener_externInitListenerFrame1._syn0 = isLocalPortEnabled;
 listener_externInitListenerFrame1._3 = config;
 listener_externInitListenerFrame1._syn1 = isConfigurationEnabled;
 listener_externInitListenerFrame1.$_param_jobject_var0_$ = port;
 listener_externInitListenerFrame1.$_param_jobject_var1_$ = (io.ballerina.runtime.api.values.BMap) configurations;
 listener_externInitListenerFrame1.$_ret_jobject_var_$ = (java.lang.Object) externInitListenerRet;
listener_externInitListenerFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_externInitListenerFrame1;
return thisExternInitListenerReturn;
  }

    /**
     * Object initialiser. It dispatches "init" through call() instead of a direct Java call, so
     * the name-based dispatch table decides the target.
     */
    public  Object $init$(Strand strand, long localPort, boolean isLocalPortEnabled,MapValue config, boolean isConfigurationEnabled) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object thisCInitReturn = null;
     if (strand.resumeIndex > 0) {
     Listener_$init$Frame listener_$init$Frame = (Listener_$init$Frame)strand.frames[--strand.resumeIndex];
     thisCInitReturn = listener_$init$Frame._1;
     localPort = listener_$init$Frame._2;
     isLocalPortEnabled = listener_$init$Frame._syn0;
     config = listener_$init$Frame._3;
     isConfigurationEnabled = listener_$init$Frame._syn1;
state = listener_$init$Frame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
state = 1;
            case 1:
 // Both "enabled" flags are always passed as true, so the callee treats the port and config as
 // explicitly supplied.
 Object args$0[] = new Object[4];
 args$0[0] = localPort;
 args$0[1] = true;
 args$0[2] = config;
 args$0[3] = true;
   thisCInitReturn = (java.lang.Object) ((BObject) this).call(strand, "init", args$0);
// If the dispatched call yielded, its frame is already on the strand above this one. Saving this
// frame next keeps the stack order correct for resuming.
if (strand.isYielded()) {
break OUTER;
}
            case 2:
            case 3:
            case 4:
return thisCInitReturn;
            default:
break OUTER;
}
    }
  Listener_$init$Frame listener_$init$Frame1 = new Listener_$init$Frame();
 listener_$init$Frame1._1 = thisCInitReturn;
 listener_$init$Frame1._2 = localPort;
 listener_$init$Frame1._syn0 = isLocalPortEnabled;
 listener_$init$Frame1._3 = config;
 listener_$init$Frame1._syn1 = isConfigurationEnabled;
listener_$init$Frame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_$init$Frame1;
return thisCInitReturn;
  }

    /**
     * Forwards to externInitListener through call(), passing the same four arguments and forcing
     * both flags to true.
     */
    public  Object init(Strand strand, long localPort, boolean isLocalPortEnabled,MapValue config, boolean isConfigurationEnabled) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object thisInitReturn = null;
     if (strand.resumeIndex > 0) {
     Listener_initFrame listener_initFrame = (Listener_initFrame)strand.frames[--strand.resumeIndex];
     thisInitReturn = listener_initFrame._1;
     localPort = listener_initFrame._2;
     isLocalPortEnabled = listener_initFrame._syn0;
     config = listener_initFrame._3;
     isConfigurationEnabled = listener_initFrame._syn1;
state = listener_initFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
state = 1;
            case 1:
 Object args$0[] = new Object[4];
 args$0[0] = localPort;
 args$0[1] = true;
 args$0[2] = config;
 args$0[3] = true;
   thisInitReturn = (java.lang.Object) ((BObject) this).call(strand, "externInitListener", args$0);
if (strand.isYielded()) {
break OUTER;
}
            case 2:
            case 3:
            case 4:
return thisInitReturn;
            default:
break OUTER;
}
    }
  Listener_initFrame listener_initFrame1 = new Listener_initFrame();
 listener_initFrame1._1 = thisInitReturn;
 listener_initFrame1._2 = localPort;
 listener_initFrame1._syn0 = isLocalPortEnabled;
 listener_initFrame1._3 = config;
 listener_initFrame1._syn1 = isConfigurationEnabled;
listener_initFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_initFrame1;
return thisInitReturn;
  }

    /**
     * Declares no fields, so the constructor only passes on the object type.
     */
    public  $value$Listener(BObjectType type) {
    super(type);
  }

   /**
    * Name-based dispatch used for runtime calls. Argument positions follow each method's Ballerina
    * signature. Each "enabled" flag comes right after its value, and ints arrive boxed, so they
    * are converted with anyToInt. Unknown names throw a runtime error.
    */
   public  java.lang.Object call(Strand strand, java.lang.String name,Object... fn_args) {
  switch(name) {
    case "attach": return attach(strand, (io.ballerina.runtime.api.values.BObject) fn_args[0]
    , (Boolean) fn_args[1]
    , (java.lang.Object) fn_args[2]
    , (Boolean) fn_args[3]
    );
    case "detach": return detach(strand, (io.ballerina.runtime.api.values.BObject) fn_args[0]
    , (Boolean) fn_args[1]
    );
    case "externInitListener": return externInitListener(strand, TypeChecker.anyToInt(fn_args[0])
    , (Boolean) fn_args[1]
    , (io.ballerina.runtime.internal.values.MapValue) fn_args[2]
    , (Boolean) fn_args[3]
    );
    case "init": return init(strand, TypeChecker.anyToInt(fn_args[0])
    , (Boolean) fn_args[1]
    , (io.ballerina.runtime.internal.values.MapValue) fn_args[2]
    , (Boolean) fn_args[3]
    );
    case "start": return start(strand);
    case "gracefulStop": return gracefulStop(strand);
    case "immediateStop": return immediateStop(strand);
    case "$init$": return $init$(strand, TypeChecker.anyToInt(fn_args[0])
    , (Boolean) fn_args[1]
    , (io.ballerina.runtime.internal.values.MapValue) fn_args[2]
    , (Boolean) fn_args[3]
    );

  }  throw new ErrorValue(StringUtils.fromString("No such method: " + name));
  }

   /**
    * The listener has no Ballerina fields, so every read fails with a runtime error.
    */
   public  Object get(io.ballerina.runtime.api.values.BString fieldName) {
    String field = (((BString) fieldName).getValue());
    throw new ErrorValue(StringUtils.fromString("No such field: " + field));
  }

   public  void set(io.ballerina.runtime.api.values.BString fieldName,
        java.lang.Object __value__) {
    String field = (fieldName.getValue());
    // The update check runs before the missing-field error, so a read-only or frozen violation is
    // reported first.
    checkFieldUpdate(field, __value__);
    throw new ErrorValue(StringUtils.fromString("No such field: " + field));
  }

   /**
    * No field can be set during initialisation either.
    */
   public  void setOnInitialization(io.ballerina.runtime.api.values.BString fieldName,
        java.lang.Object __value__) {
    String field = (((BString) fieldName).getValue());
    throw new ErrorValue(StringUtils.fromString("No such field: " + field));
  }
}
