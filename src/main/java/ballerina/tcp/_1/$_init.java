/*
 * Module-wide static state: the Module, the runtime Type of each named and anonymous type, one
 * typedesc per record, annotation data and the constants SSL and TLS, all public static and read
 * by other classes. The static block fills them once, when the JVM first initialises this class;
 * if it throws, the JVM reports ExceptionInInitializerError and later uses fail with
 * NoClassDefFoundError.
 */
package ballerina.tcp._1;

import ballerina.tcp._1.annotations.$_annotations;
import ballerina.tcp._1.constants.$_constants;
import ballerina.tcp._1.constants.$_module_constants;
import ballerina.tcp._1.types.$_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Holds the module's types, typedescs, annotation data and constants. The module is initialised
 * once, on the first use of this class, which every creator makes before it builds a value.
 */
public class $_init {

    public static Module $moduleName;

    public static Type $type$Service;

    public static Type $type$ConnectionService;

    public static Type $type$Error;

    public static Type $type$$anonType$_0;

    public static Type $type$$anonType$_1;

    /**
     * $_union_types.$populate$type$Protocol assigns this from the second member of Protocol.
     */
    public static Type $type$$anonType$_2;

    /**
     * $_union_types.$populate$type$Protocol assigns this from the first member of Protocol.
     */
    public static Type $type$$anonType$_3;

    public static Type $type$ClientSecureSocket;

    public static Type $type$ListenerSecureSocket;

    public static Type $type$CertKey;

    public static Type $type$Protocol;

    public static Type $type$ListenerConfiguration;

    public static Type $type$ClientConfiguration;

    public static Type $type$Caller;

    public static Type $type$Listener;

    public static Type $type$Client;

    public static $typedesc$$anonType$_0 $typedesce$$anonType$_0;

    public static $typedesc$$anonType$_1 $typedesce$$anonType$_1;

    public static $typedesc$ClientSecureSocket $typedesce$ClientSecureSocket;

    public static $typedesc$ListenerSecureSocket $typedesce$ListenerSecureSocket;

    public static $typedesc$CertKey $typedesce$CertKey;

    public static $typedesc$ListenerConfiguration $typedesce$ListenerConfiguration;

    public static $typedesc$ClientConfiguration $typedesce$ClientConfiguration;

    // The module declares no annotations, so the data is an empty map.
    public static MapValue<BString, Object> $annotation_data;

    public static BString SSL;

    public static BString TLS;

    static {
        // Set first, so the module is known before any type or constant is built.
        $moduleName = $_module_constants.$module0;
        // Created before $createTypes and the later steps, so it already exists while they run;
        // its values are constrained to the readonly type.
        $annotation_data = new MapValue<>(new BMapType(PredefinedTypes.TYPE_READONLY, false));
        $_types.$createTypes();
        $_constants.$constant_init();
        $_annotations.$process_annotations();
    }

    /**
     * Private: the class only holds static members.
     */
    private $_init() {}

}
