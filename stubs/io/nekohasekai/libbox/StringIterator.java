// Stand-in for sing-box's libbox StringIterator (plain stand-in of the native engine).
package io.nekohasekai.libbox;

/**
 * Strings handed across to the engine. next() is typed Object so one class can also be a
 * NetworkInterfaceIterator (app.privefen.EmptyIterator); the engine reads through nextString().
 */
public interface StringIterator {
    boolean hasNext();

    int len();

    Object next();

    default String nextString() {
        return (String) next();
    }
}
