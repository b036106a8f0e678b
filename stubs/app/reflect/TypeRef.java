// Stand-in for kotlin.reflect.KType.
package app.reflect;

public interface TypeRef extends kotlin.reflect.KType {
}
