/*
 * Implements a Ballerina TCP listener object whose methods pass work to the native Listener class.
 * externInitListener hands over the port and config, attach and detach pass a service, and start
 * and gracefulStop drive the listener. attach, detach, start, the two stop methods and the two
 * init methods each run as a resumable state machine on a Strand. Each one restores its locals
 * from a frame popped off strand.frames when resumeIndex is positive, and falls through switch
 * cases. When the strand yields, it saves its locals and state in a new frame and pushes it back.
 * $init$ reaches init and init reaches externInitListener, both by name through call.
 */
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
 * Holds no Ballerina fields of its own, so field access through get, set and setOnInitialization
 * always fails.
 */
public class $value$Listener extends AbstractObjectValue implements BObject {
     /**
      * Registers tcpService with the native listener under name, which is replaced with null when
      * nameSpecified is false. serviceSpecified is only carried through frames and never read.
      */
     public  Object attach(Strand strand, BObject tcpService, boolean serviceSpecified,Object name, boolean nameSpecified) {
    // The cancel check comes before any frame is popped, so a cancelled strand leaves a pending
    // frame where it is.
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object externResult = null;
    Object defaultName = null;
    BObject serviceObject = null;
    Object nameObject = null;
    Object returnValue = null;
     // A positive resumeIndex means this run resumes after a yield, and the top frame holds this
     // method's locals and the state to re-enter. Frames come off in reverse push order, so an
     // outer method pops its frame before the nested call it re-makes pops the inner one.
     if (strand.resumeIndex > 0) {
     Listener_attachFrame listener_attachFrame = (Listener_attachFrame)strand.frames[--strand.resumeIndex];
     returnValue = listener_attachFrame._1;
     tcpService = listener_attachFrame._2;
     serviceSpecified = listener_attachFrame._syn0;
     name = listener_attachFrame._3;
     nameSpecified = listener_attachFrame._syn1;
     defaultName = listener_attachFrame._5;
     serviceObject = listener_attachFrame.$_param_jobject_var0_$;
     nameObject = listener_attachFrame.$_param_jobject_var1_$;
     externResult = listener_attachFrame.$_ret_jobject_var_$;
state = listener_attachFrame.state;
    }
   OUTER:
     while (true) {
         // No case ends with a break, so execution falls from the current state through every
         // later case until a return or a yield.
         switch (state) {
            case 0:
             // Only a fresh call gets here, since any saved frame carries state 4, so the flip is
             // never applied twice to a restored flag.
             nameSpecified = !nameSpecified;
            case 1:
// the flag is inverted here: true means no name was passed, so the default is used
if (nameSpecified) {
            defaultName = null;
             // Example: attach(strand, svc, true, x, false) flips the flag to true and sends null
             // to the native side instead of x.
             name = defaultName;
}
            case 2:
            case 3:
// These copies feed the native call and the saved frame. ErrorValue passes through unchanged,
// while any other Throwable is wrapped as an interop error.
try {
serviceObject = tcpService;
 nameObject = name;
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
// Recording state 4 before the native call makes a resumed strand re-enter at the call instead of
// redoing the name handling.
state = 4;
            case 4:
try {
 // On resumption after the native side suspended the strand, the result comes from
 // strand.returnValue instead of a second externAttach. A stored panic is cleared before being
 // thrown, so it is raised only once.
 if (strand.isBlockedOnExtern()) {
           strand.blockedOnExtern = false;
           if (strand.panic != null) {
         BError panic = strand.panic;
           strand.panic = null;
            throw panic;
          }
          externResult = strand.returnValue;
      } else {
          // The Environment gives the native code this strand and the module name.
          externResult = Listener.externAttach(new Environment(strand, $_init.$moduleName), this, serviceObject, nameObject);
       }
// If the native call yielded, leave the loop so the frame below is saved with state 4 and the
// result is read on the next run.
if (strand.isYielded()) {
break OUTER;
}
// Errors, numbers, booleans, simple and reference values and null pass as they are. Any other Java
// object is wrapped in a HandleValue so it can be checked against a Ballerina type.
externResult = externResult instanceof BError || externResult instanceof Number ||
        externResult instanceof Boolean || externResult instanceof SimpleValue || externResult == null ||
        externResult instanceof RefValue ? externResult : new HandleValue(externResult);
// Casts to the declared union return type; a result outside that type makes checkCast throw.
returnValue = TypeChecker
  .checkCast(externResult, $_bunion_type_constants.$unionType1);
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
            // States past the call only return the stored result. Any state not listed falls to
            // default, which leaves the loop and saves a frame.
            case 5:
            case 6:
return returnValue;
            default:
break OUTER;
}
    }
  // Reached only through break OUTER. Every local and the current state go into a fresh frame
  // stored at resumeIndex, which is then incremented, so a later run can restart at the same
  // point.
  Listener_attachFrame listener_attachFrame1 = new Listener_attachFrame();
 listener_attachFrame1._1 = returnValue;
 listener_attachFrame1._2 = tcpService;
 listener_attachFrame1._syn0 = serviceSpecified;
 listener_attachFrame1._3 = name;
 listener_attachFrame1._syn1 = nameSpecified;
 listener_attachFrame1._5 = defaultName;
 listener_attachFrame1.$_param_jobject_var0_$ = serviceObject;
 listener_attachFrame1.$_param_jobject_var1_$ = nameObject;
 listener_attachFrame1.$_ret_jobject_var_$ = externResult;
listener_attachFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_attachFrame1;
// While the strand is yielded, this returns whatever returnValue held so far. The actual result
// arrives when the method runs again.
return returnValue;
  }

    /**
     * Starts the native listener through externStart, passing only this object.
     */
    public  Object start(Strand strand) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object externResult = null;
    Object returnValue = null;
     if (strand.resumeIndex > 0) {
     Listener_startFrame listener_startFrame = (Listener_startFrame)strand.frames[--strand.resumeIndex];
     returnValue = listener_startFrame._1;
     externResult = listener_startFrame.$_ret_jobject_var_$;
state = listener_startFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
// State 1 is set before the call, so a resumed strand repeats case 1 and reads the suspended
// call's result from strand.returnValue.
state = 1;
            case 1:
try {
 if (strand.isBlockedOnExtern()) {
           strand.blockedOnExtern = false;
           if (strand.panic != null) {
         BError panic = strand.panic;
           strand.panic = null;
            throw panic;
          }
          externResult = strand.returnValue;
      } else {
          externResult = Listener.externStart(new Environment(strand, $_init.$moduleName), this);
       }
if (strand.isYielded()) {
break OUTER;
}
externResult = externResult instanceof BError || externResult instanceof Number ||
        externResult instanceof Boolean || externResult instanceof SimpleValue || externResult == null ||
        externResult instanceof RefValue ? externResult : new HandleValue(externResult);
returnValue = TypeChecker
  .checkCast(externResult, $_bunion_type_constants.$unionType1);
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
            case 2:
            case 3:
return returnValue;
            default:
break OUTER;
}
    }
  // Only returnValue, externResult and state need saving, since start takes no parameters.
  Listener_startFrame listener_startFrame1 = new Listener_startFrame();
 listener_startFrame1._1 = returnValue;
 listener_startFrame1.$_ret_jobject_var_$ = externResult;
listener_startFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_startFrame1;
return returnValue;
  }

    /**
     * Same shape as start, but hands the object to externGracefulStop.
     */
    public  Object gracefulStop(Strand strand) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object externResult = null;
    Object returnValue = null;
     if (strand.resumeIndex > 0) {
     Listener_gracefulStopFrame listener_gracefulStopFrame = (Listener_gracefulStopFrame)strand.frames[--strand.resumeIndex];
     returnValue = listener_gracefulStopFrame._1;
     externResult = listener_gracefulStopFrame.$_ret_jobject_var_$;
state = listener_gracefulStopFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
// Setting state 1 first means a resumption re-enters at the native call and takes its result from
// the strand.
state = 1;
            case 1:
try {
 if (strand.isBlockedOnExtern()) {
           strand.blockedOnExtern = false;
           if (strand.panic != null) {
         BError panic = strand.panic;
           strand.panic = null;
            throw panic;
          }
          externResult = strand.returnValue;
      } else {
          externResult = Listener.externGracefulStop(new Environment(strand, $_init.$moduleName), this);
       }
if (strand.isYielded()) {
break OUTER;
}
externResult = externResult instanceof BError || externResult instanceof Number ||
        externResult instanceof Boolean || externResult instanceof SimpleValue || externResult == null ||
        externResult instanceof RefValue ? externResult : new HandleValue(externResult);
returnValue = TypeChecker
  .checkCast(externResult, $_bunion_type_constants.$unionType1);
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
            case 2:
            case 3:
return returnValue;
            default:
break OUTER;
}
    }
  Listener_gracefulStopFrame listener_gracefulStopFrame1 = new Listener_gracefulStopFrame();
 listener_gracefulStopFrame1._1 = returnValue;
 listener_gracefulStopFrame1.$_ret_jobject_var_$ = externResult;
listener_gracefulStopFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_gracefulStopFrame1;
return returnValue;
  }

    /**
     * Performs no native call. It always returns null, either straight away or from a restored
     * listener_gracefulStopFrame1.
     */
    public  Object immediateStop(Strand strand) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object returnValue = null;
     if (strand.resumeIndex > 0) {
     Listener_immediateStopFrame listener_immediateStopFrame = (Listener_immediateStopFrame)strand.frames[--strand.resumeIndex];
     returnValue = listener_immediateStopFrame._1;
state = listener_immediateStopFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
// A fresh call falls straight from here to the return, so no frame is ever pushed on that path.
returnValue = null;
            case 1:
            case 2:
            case 3:
return returnValue;
            default:
break OUTER;
}
    }
  // Reachable only when a restored frame holds a state outside 0 to 3.
  Listener_immediateStopFrame listener_immediateStopFrame1 = new Listener_immediateStopFrame();
 listener_immediateStopFrame1._1 = returnValue;
listener_immediateStopFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_immediateStopFrame1;
return returnValue;
  }

    /**
     * Passes tcpService to externDetach. Unlike attach, start and gracefulStop, no Environment is
     * built here. serviceSpecified is only saved in frames.
     */
    public  Object detach(Strand strand, BObject tcpService, boolean serviceSpecified) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object returnValue = null;
    BObject serviceObject = null;
    Object externResult = null;
     if (strand.resumeIndex > 0) {
     Listener_detachFrame listener_detachFrame = (Listener_detachFrame)strand.frames[--strand.resumeIndex];
     returnValue = listener_detachFrame._1;
     tcpService = listener_detachFrame._2;
     serviceSpecified = listener_detachFrame._syn0;
     serviceObject = listener_detachFrame.$_param_jobject_var0_$;
     externResult = listener_detachFrame.$_ret_jobject_var_$;
state = listener_detachFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
try {
serviceObject = tcpService;
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
// State 1 marks the native call as the re-entry point after a yield.
state = 1;
            case 1:
try {
 // A resumed run consumes the strand's stored result or panic instead of calling externDetach
 // again.
 if (strand.isBlockedOnExtern()) {
           strand.blockedOnExtern = false;
           if (strand.panic != null) {
         BError panic = strand.panic;
           strand.panic = null;
            throw panic;
          }
          externResult = strand.returnValue;
      } else {
          externResult = Listener.externDetach(serviceObject);
       }
if (strand.isYielded()) {
break OUTER;
}
externResult = externResult instanceof BError || externResult instanceof Number ||
        externResult instanceof Boolean || externResult instanceof SimpleValue || externResult == null ||
        externResult instanceof RefValue ? externResult : new HandleValue(externResult);
returnValue = TypeChecker
  .checkCast(externResult, $_bunion_type_constants.$unionType1);
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
            case 2:
            case 3:
return returnValue;
            default:
break OUTER;
}
    }
  Listener_detachFrame listener_detachFrame1 = new Listener_detachFrame();
 listener_detachFrame1._1 = returnValue;
 listener_detachFrame1._2 = tcpService;
 listener_detachFrame1._syn0 = serviceSpecified;
 listener_detachFrame1.$_param_jobject_var0_$ = serviceObject;
 listener_detachFrame1.$_ret_jobject_var_$ = externResult;
listener_detachFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_detachFrame1;
return returnValue;
  }

    /**
     * Hands this object, the port and config to externInit. It is the only method here that casts
     * its result to $unionType0 rather than $unionType1.
     */
    public  Object externInitListener(Strand strand, long localPort, boolean localPortSpecified,MapValue config, boolean configSpecified) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object returnValue = null;
    int portInt = 0;
    Object externResult = null;
    BMap configMap = null;
     if (strand.resumeIndex > 0) {
     Listener_externInitListenerFrame listener_externInitListenerFrame = (Listener_externInitListenerFrame)strand.frames[--strand.resumeIndex];
     returnValue = listener_externInitListenerFrame._1;
     localPort = listener_externInitListenerFrame._2;
     localPortSpecified = listener_externInitListenerFrame._syn0;
     config = listener_externInitListenerFrame._3;
     configSpecified = listener_externInitListenerFrame._syn1;
     portInt = listener_externInitListenerFrame.$_param_jobject_var0_$;
     configMap = listener_externInitListenerFrame.$_param_jobject_var1_$;
     externResult = listener_externInitListenerFrame.$_ret_jobject_var_$;
state = listener_externInitListenerFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
try {
// The narrowing cast keeps the low 32 bits. 8080 stays 8080, 4294975376 (2^32 + 8080) also becomes
// 8080, and 2147483648 becomes -2147483648.
portInt = (int) localPort;
 configMap = config;
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
// Setting state 1 before the native call lets a resumed run skip the conversion and read the
// result from the strand.
state = 1;
            case 1:
try {
 if (strand.isBlockedOnExtern()) {
           strand.blockedOnExtern = false;
           if (strand.panic != null) {
         BError panic = strand.panic;
           strand.panic = null;
            throw panic;
          }
          externResult = strand.returnValue;
      } else {
          externResult = Listener.externInit(this, portInt, configMap);
       }
if (strand.isYielded()) {
break OUTER;
}
externResult = externResult instanceof BError || externResult instanceof Number ||
        externResult instanceof Boolean || externResult instanceof SimpleValue || externResult == null ||
        externResult instanceof RefValue ? externResult : new HandleValue(externResult);
returnValue = TypeChecker
  .checkCast(externResult, $_bunion_type_constants.$unionType0);
} catch (ErrorValue e) {
throw e;
} catch (Throwable e) {
throw ErrorUtils.createInteropError(e);
}
            case 2:
            case 3:
return returnValue;
            default:
break OUTER;
}
    }
  // portInt is saved as the converted int, so a resumed run reuses it without casting localPort
  // again.
  Listener_externInitListenerFrame listener_externInitListenerFrame1 = new Listener_externInitListenerFrame();
 listener_externInitListenerFrame1._1 = returnValue;
 listener_externInitListenerFrame1._2 = localPort;
 listener_externInitListenerFrame1._syn0 = localPortSpecified;
 listener_externInitListenerFrame1._3 = config;
 listener_externInitListenerFrame1._syn1 = configSpecified;
 listener_externInitListenerFrame1.$_param_jobject_var0_$ = portInt;
 listener_externInitListenerFrame1.$_param_jobject_var1_$ = configMap;
 listener_externInitListenerFrame1.$_ret_jobject_var_$ = externResult;
listener_externInitListenerFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_externInitListenerFrame1;
return returnValue;
  }

    /**
     * Runs init by name through call. The incoming specified flags are only saved in frames.
     */
    public  Object $init$(Strand strand, long localPort, boolean localPortSpecified,MapValue config, boolean configSpecified) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object returnValue = null;
     if (strand.resumeIndex > 0) {
     Listener_$init$Frame listener_$init$Frame = (Listener_$init$Frame)strand.frames[--strand.resumeIndex];
     returnValue = listener_$init$Frame._1;
     localPort = listener_$init$Frame._2;
     localPortSpecified = listener_$init$Frame._syn0;
     config = listener_$init$Frame._3;
     configSpecified = listener_$init$Frame._syn1;
state = listener_$init$Frame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
// State stays 1 while the nested call runs, so after a yield a resumed $init$ calls init again
// through call. init then pops its own frame, which was pushed before this one.
state = 1;
            case 1:
 // Both "specified" flags are always passed as true, so the callee treats the port and config as
 // explicitly supplied.
   returnValue = this.call(strand, "init", new Object[]{localPort, true, config, true});
if (strand.isYielded()) {
break OUTER;
}
            case 2:
            case 3:
            case 4:
return returnValue;
            default:
break OUTER;
}
    }
  Listener_$init$Frame listener_$init$Frame1 = new Listener_$init$Frame();
 listener_$init$Frame1._1 = returnValue;
 listener_$init$Frame1._2 = localPort;
 listener_$init$Frame1._syn0 = localPortSpecified;
 listener_$init$Frame1._3 = config;
 listener_$init$Frame1._syn1 = configSpecified;
listener_$init$Frame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_$init$Frame1;
return returnValue;
  }

    /**
     * Reaches externInitListener through call with both flags set to true, so the native init
     * always receives the given port and config.
     */
    public  Object init(Strand strand, long localPort, boolean localPortSpecified,MapValue config, boolean configSpecified) {
    if (strand.cancel) {
      throw ErrorUtils.createCancelledFutureError();
    } 
    int state = 0;
    Object returnValue = null;
     if (strand.resumeIndex > 0) {
     Listener_initFrame listener_initFrame = (Listener_initFrame)strand.frames[--strand.resumeIndex];
     returnValue = listener_initFrame._1;
     localPort = listener_initFrame._2;
     localPortSpecified = listener_initFrame._syn0;
     config = listener_initFrame._3;
     configSpecified = listener_initFrame._syn1;
state = listener_initFrame.state;
    }
   OUTER:
     while (true) {
         switch (state) {
            case 0:
state = 1;
            case 1:
   // localPort goes in boxed as a Long and is turned back into a long by anyToInt inside call.
   returnValue = this.call(strand, "externInitListener", new Object[]{localPort, true, config, true});
if (strand.isYielded()) {
break OUTER;
}
            // States 2 to 4 only return the result of the nested call.
            case 2:
            case 3:
            case 4:
return returnValue;
            default:
break OUTER;
}
    }
  // The frame keeps the original arguments so that a resumed run can repeat the nested call with
  // the same values.
  Listener_initFrame listener_initFrame1 = new Listener_initFrame();
 listener_initFrame1._1 = returnValue;
 listener_initFrame1._2 = localPort;
 listener_initFrame1._syn0 = localPortSpecified;
 listener_initFrame1._3 = config;
 listener_initFrame1._syn1 = configSpecified;
listener_initFrame1.state = state;
 strand.frames[strand.resumeIndex++] = listener_initFrame1;
return returnValue;
  }

    /**
     * The object type comes from the caller; no other state is set up here.
     */
    public  $value$Listener(BObjectType type) {
    super(type);
  }

   /**
    * Name-based dispatch used for runtime calls. Argument positions follow each method's Ballerina
    * signature. Each "specified" flag comes right after its value, and ints arrive boxed, so they
    * are converted with anyToInt. Unknown names throw a runtime error.
    */
   public  Object call(Strand strand, String name,Object... args) {
  // The casts assume the caller passed matching types. A wrong type fails with ClassCastException,
  // and a short array fails with ArrayIndexOutOfBoundsException.
  switch(name) {
    case "attach": return attach(strand, (BObject) args[0]
    , (Boolean) args[1]
    , args[2]
    , (Boolean) args[3]
    );
    case "detach": return detach(strand, (BObject) args[0]
    , (Boolean) args[1]
    );
    // init reaches this branch with args[0] holding the boxed port.
    case "externInitListener": return externInitListener(strand, TypeChecker.anyToInt(args[0])
    , (Boolean) args[1]
    , (MapValue) args[2]
    , (Boolean) args[3]
    );
    case "init": return init(strand, TypeChecker.anyToInt(args[0])
    , (Boolean) args[1]
    , (MapValue) args[2]
    , (Boolean) args[3]
    );
    case "start": return start(strand);
    case "gracefulStop": return gracefulStop(strand);
    case "immediateStop": return immediateStop(strand);
    // $init$ is listed here too, so the same dispatch serves it with the same argument layout as
    // init.
    case "$init$": return $init$(strand, TypeChecker.anyToInt(args[0])
    , (Boolean) args[1]
    , (MapValue) args[2]
    , (Boolean) args[3]
    );

  }  throw new ErrorValue(StringUtils.fromString("No such method: " + name));
  }

   /**
    * No field names are defined, so every read throws with the requested name in the message.
    */
   public  Object get(BString fieldName) {
    String field = fieldName.getValue();
    throw new ErrorValue(StringUtils.fromString("No such field: " + field));
  }

   public  void set(BString fieldName,
        Object value) {
    String field = fieldName.getValue();
    // checkFieldUpdate runs first, so an error it raises surfaces before the missing-field error.
    checkFieldUpdate(field, value);
    throw new ErrorValue(StringUtils.fromString("No such field: " + field));
  }

   public  void setOnInitialization(BString fieldName,
        Object value) {
    // Unlike set, this skips checkFieldUpdate and fails at once.
    String field = fieldName.getValue();
    throw new ErrorValue(StringUtils.fromString("No such field: " + field));
  }
}
