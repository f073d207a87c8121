package ballerina.tcp._1.types;

import ballerina.tcp._1.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Fills in the module's named union types after their instances exist in $_init.
 */
public class $_union_types {
    /**
     * Protocol is "TLS"|"SSL"; its two finite members are also the module's anonymous types 3
     * and 2.
     */
    public static void $populate$type$Protocol() {
        // $type$Protocol must already exist; if it is null, this fails at setMemberTypes.
        BUnionType typeProtocol = (BUnionType) $_init.$type$Protocol;
        Type[] members = new Type[(int) 2L];
        $_types.createMembers$$type$Protocol0(members);
        typeProtocol.setMemberTypes(members);
        Type[] originalMembers = new Type[(int) 2L];
        $_types.createMembers$original$type$Protocol0(originalMembers);
        typeProtocol.setOriginalMemberTypes(originalMembers);
        // Member order matters: index 0 becomes anonymous type 3 and index 1 becomes type 2, so
        // reordering the members swaps them.
        $_init.$type$$anonType$_3 = members[(int) 0L];
        $_init.$type$$anonType$_2 = members[(int) 1L];
    }
}
