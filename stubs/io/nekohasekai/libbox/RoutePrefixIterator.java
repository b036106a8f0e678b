// Stand-in for sing-box's libbox RoutePrefixIterator (plain stand-in of the native engine).
package io.nekohasekai.libbox;

public interface RoutePrefixIterator {
    boolean hasNext();

    RoutePrefix next();
}
