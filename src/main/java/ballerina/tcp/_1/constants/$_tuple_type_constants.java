/*
 * Declares no tuple types; its static initializer runs two empty steps and sets nothing.
 */
package ballerina.tcp._1.constants;

public class $_tuple_type_constants {

    static {
        tupleTypeInit0();
        tupleTypeInit1();
    }

    private $_tuple_type_constants() {}

    static void tupleTypeInit0() {
    }

    static void tupleTypeInit1() {
    }

}
