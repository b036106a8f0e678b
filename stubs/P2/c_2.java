// Stand-in for kotlin.Deprecated as the plugin puts it on a generated $serializer.
package P2;

public @interface c_2 {
}
