/*
 * Builds the tcp module's nine union types as shared static BUnionType values, in two phases run
 * by the static initializer. unionTypeInit0 first creates every union as an empty shell.
 * unionTypeInit1 then calls each populateUnionTypeN to fill in its members, so a union can name
 * another union as a member before that one is filled, as union 7 does with union 8. Each union
 * gets two arrays: members, with nested unions flattened into their parts, and original members,
 * which keep a nested union as written. Member types come from $_init, the crypto module's $_init
 * and PredefinedTypes.
 */
package ballerina.tcp._1.constants;

import ballerina.tcp._1.$_init;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class $_bunion_type_constants {

    public static BUnionType $unionType0;

    public static BUnionType $unionType1;

    public static BUnionType $unionType2;

    public static BUnionType $unionType3;

    public static BUnionType $unionType4;

    public static BUnionType $unionType5;

    public static BUnionType $unionType6;

    public static BUnionType $unionType7;

    public static BUnionType $unionType8;

    static {
        // Shells must exist before any populate step, because unions 3 and 7 store references to
        // unions 0 and 8 in their original member arrays.
        unionTypeInit0();
        unionTypeInit1();
    }

    /**
     * Private so the class is used only through its static fields and initializer.
     */
    private $_bunion_type_constants() {}

    static void unionTypeInit0() {
        // Every union starts with no members. Only $unionType4 carries a name, Protocol; the
        // others pass an empty name.
        $unionType0 = new BUnionType("", $_module_constants.$module0, 1, false, 32);
        $unionType1 = new BUnionType("", $_module_constants.$module0, 1, false, 32);
        $unionType2 = new BUnionType("", $_module_constants.$module0, 0, false, 32);
        $unionType3 = new BUnionType("", $_module_constants.$module0, 1, false, 0);
        $unionType4 = new BUnionType("Protocol", $_module_constants.$module0, 6, false, 8589934625L);
        $unionType5 = new BUnionType("", $_module_constants.$module0, 6, false, 0);
        $unionType6 = new BUnionType("", $_module_constants.$module0, 6, false, 0);
        $unionType7 = new BUnionType("", $_module_constants.$module0, 7, false, 0);
        $unionType8 = new BUnionType("", $_module_constants.$module0, 7, false, 32);
    }

    /**
     * Fills union 0 with Error and nil; the flattened and original arrays match because nothing is
     * nested.
     */
    static void populateUnionType0() {
        BUnionType unionType = (BUnionType) $unionType0;
        Type[] members = new Type[(int) 2 ];
        createMembersUnionType00(members);
        unionType.setMemberTypes(members);
        Type[] originalMembers = new Type[(int) 2];
        createOriginalMembersUnionType00(originalMembers);
        unionType.setOriginalMemberTypes(originalMembers);
    }

    static void createMembersUnionType00(Type[] types) {
        // Reads the $_init field when this class initializes, so the member is whatever that field
        // holds at that moment.
        types[(int) 0] = $_init.$type$Error;
        types[(int) 1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembersUnionType00(Type[] types) {
        types[(int) 0] = $_init.$type$Error;
        types[(int) 1] = PredefinedTypes.TYPE_NULL;
    }

    static void populateUnionType1() {
        BUnionType unionType = (BUnionType) $unionType1;
        Type[] members = new Type[(int) 2 ];
        createMembersUnionType10(members);
        unionType.setMemberTypes(members);
        Type[] originalMembers = new Type[(int) 2];
        createOriginalMembersUnionType10(originalMembers);
        unionType.setOriginalMemberTypes(originalMembers);
    }

    static void createMembersUnionType10(Type[] types) {
        // Uses the built-in error type, unlike union 0, which uses the module's own Error from
        // $_init.
        types[(int) 0] = PredefinedTypes.TYPE_ERROR;
        types[(int) 1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembersUnionType10(Type[] types) {
        types[(int) 0] = PredefinedTypes.TYPE_ERROR;
        types[(int) 1] = PredefinedTypes.TYPE_NULL;
    }

    static void populateUnionType2() {
        BUnionType unionType = (BUnionType) $unionType2;
        Type[] members = new Type[(int) 2 ];
        createMembersUnionType20(members);
        unionType.setMemberTypes(members);
        Type[] originalMembers = new Type[(int) 2];
        createOriginalMembersUnionType20(originalMembers);
        unionType.setOriginalMemberTypes(originalMembers);
    }

    /**
     * The first member is the intersection of a byte array and readonly, with a separately built
     * byte array (last argument true) passed as its effective type. The second member is the
     * module Error.
     */
    static void createMembersUnionType20(Type[] types) {
        Module module1 = $_module_constants.$module0;
        Type[] intersectionMembers = new Type[(int) 2 ];
        intersectionMembers[(int) 0] = new BArrayType(PredefinedTypes.TYPE_BYTE, (int) -1, false);
        intersectionMembers[(int) 1] = PredefinedTypes.TYPE_READONLY;
        types[(int) 0] = new BIntersectionType(module1, intersectionMembers, new BArrayType(PredefinedTypes.TYPE_BYTE, (int) -1, true), 6, true);
        types[(int) 1] = $_init.$type$Error;
    }

    /**
     * Rebuilds the same intersection from fresh objects instead of reusing the one in the member
     * array, so the two arrays hold distinct instances of the same shape.
     */
    static void createOriginalMembersUnionType20(Type[] types) {
        Module module1 = $_module_constants.$module0;
        Type[] intersectionMembers = new Type[(int) 2 ];
        intersectionMembers[(int) 0] = new BArrayType(PredefinedTypes.TYPE_BYTE, (int) -1, false);
        intersectionMembers[(int) 1] = PredefinedTypes.TYPE_READONLY;
        types[(int) 0] = new BIntersectionType(module1, intersectionMembers, new BArrayType(PredefinedTypes.TYPE_BYTE, (int) -1, true), 6, true);
        types[(int) 1] = $_init.$type$Error;
    }

    static void populateUnionType3() {
        BUnionType unionType = (BUnionType) $unionType3;
        // Three flattened members against two original ones. ConnectionService | (Error|nil)
        // flattens to ConnectionService, Error, nil.
        Type[] members = new Type[(int) 3 ];
        createMembersUnionType30(members);
        unionType.setMemberTypes(members);
        Type[] originalMembers = new Type[(int) 2];
        createOriginalMembersUnionType30(originalMembers);
        unionType.setOriginalMemberTypes(originalMembers);
    }

    static void createMembersUnionType30(Type[] types) {
        types[(int) 0] = $_init.$type$ConnectionService;
        types[(int) 1] = $_init.$type$Error;
        types[(int) 2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembersUnionType30(Type[] types) {
        types[(int) 0] = $_init.$type$ConnectionService;
        // Keeps union 0 itself as the second original member; it is already filled because
        // populateUnionType0 runs before this.
        types[(int) 1] = $unionType0;
    }

    static void populateUnionType4() {
        BUnionType unionType = (BUnionType) $unionType4;
        Type[] members = new Type[(int) 2 ];
        createMembersUnionType40(members);
        unionType.setMemberTypes(members);
        Type[] originalMembers = new Type[(int) 2];
        createOriginalMembersUnionType40(originalMembers);
        unionType.setOriginalMemberTypes(originalMembers);
    }

    static void createMembersUnionType40(Type[] types) {
        // Each member is a finite type holding one string value, so Protocol admits exactly "TLS"
        // ($bString10) and "SSL" ($bString11).
        Set set0 = new LinkedHashSet();
        set0.add($_string_constants.$bString10);
        types[(int) 0] = new BFiniteType("$anonType$_3", set0, (int) 6);
        Set set1 = new LinkedHashSet();
        set1.add($_string_constants.$bString11);
        types[(int) 1] = new BFiniteType("$anonType$_2", set1, (int) 6);
    }

    static void createOriginalMembersUnionType40(Type[] types) {
        Set set0 = new LinkedHashSet();
        set0.add($_string_constants.$bString10);
        types[(int) 0] = new BFiniteType("$anonType$_3", set0, (int) 6);
        Set set1 = new LinkedHashSet();
        set1.add($_string_constants.$bString11);
        types[(int) 1] = new BFiniteType("$anonType$_2", set1, (int) 6);
    }

    static void populateUnionType5() {
        BUnionType unionType = (BUnionType) $unionType5;
        Type[] members = new Type[(int) 2 ];
        createMembersUnionType50(members);
        unionType.setMemberTypes(members);
        Type[] originalMembers = new Type[(int) 2];
        createOriginalMembersUnionType50(originalMembers);
        unionType.setOriginalMemberTypes(originalMembers);
    }

    static void createMembersUnionType50(Type[] types) {
        // TrustStore is read from the crypto module's $_init when this class initializes, paired
        // here with plain string.
        types[(int) 0] = ballerina.crypto._2.$_init.$type$TrustStore;
        types[(int) 1] = PredefinedTypes.TYPE_STRING;
    }

    static void createOriginalMembersUnionType50(Type[] types) {
        types[(int) 0] = ballerina.crypto._2.$_init.$type$TrustStore;
        types[(int) 1] = PredefinedTypes.TYPE_STRING;
    }

    static void populateUnionType6() {
        BUnionType unionType = (BUnionType) $unionType6;
        Type[] members = new Type[(int) 2 ];
        createMembersUnionType60(members);
        unionType.setMemberTypes(members);
        Type[] originalMembers = new Type[(int) 2];
        createOriginalMembersUnionType60(originalMembers);
        unionType.setOriginalMemberTypes(originalMembers);
    }

    static void createMembersUnionType60(Type[] types) {
        // Pairs the crypto module's KeyStore with this module's CertKey type.
        types[(int) 0] = ballerina.crypto._2.$_init.$type$KeyStore;
        types[(int) 1] = $_init.$type$CertKey;
    }

    static void createOriginalMembersUnionType60(Type[] types) {
        types[(int) 0] = ballerina.crypto._2.$_init.$type$KeyStore;
        types[(int) 1] = $_init.$type$CertKey;
    }

    static void populateUnionType7() {
        BUnionType unionType = (BUnionType) $unionType7;
        // Flattened, union 7 is string array, string and nil; as written, it is string array and
        // union 8, which is string or nil.
        Type[] members = new Type[(int) 3 ];
        createMembersUnionType70(members);
        unionType.setMemberTypes(members);
        Type[] originalMembers = new Type[(int) 2];
        createOriginalMembersUnionType70(originalMembers);
        unionType.setOriginalMemberTypes(originalMembers);
    }

    static void createMembersUnionType70(Type[] types) {
        types[(int) 0] = new BArrayType(PredefinedTypes.TYPE_STRING, (int) -1, false);
        types[(int) 1] = PredefinedTypes.TYPE_STRING;
        types[(int) 2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembersUnionType70(Type[] types) {
        types[(int) 0] = new BArrayType(PredefinedTypes.TYPE_STRING, (int) -1, false);
        // Refers to $unionType8 before populateUnionType8 has run. This works because the shell
        // object already exists and is filled in place afterwards.
        types[(int) 1] = $unionType8;
    }

    static void populateUnionType8() {
        BUnionType unionType = (BUnionType) $unionType8;
        Type[] members = new Type[(int) 2 ];
        createMembersUnionType80(members);
        unionType.setMemberTypes(members);
        Type[] originalMembers = new Type[(int) 2];
        createOriginalMembersUnionType80(originalMembers);
        unionType.setOriginalMemberTypes(originalMembers);
    }

    static void createMembersUnionType80(Type[] types) {
        types[(int) 0] = PredefinedTypes.TYPE_STRING;
        types[(int) 1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembersUnionType80(Type[] types) {
        types[(int) 0] = PredefinedTypes.TYPE_STRING;
        types[(int) 1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Populates in index order. The only forward reference, union 7 to union 8, relies on the
     * shell from unionTypeInit0 rather than on this order.
     */
    static void unionTypeInit1() {
        populateUnionType0();
        populateUnionType1();
        populateUnionType2();
        populateUnionType3();
        populateUnionType4();
        populateUnionType5();
        populateUnionType6();
        populateUnionType7();
        populateUnionType8();
    }

}
