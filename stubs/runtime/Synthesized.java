// Stand-in for the serialization plugin's @Deprecated(level = HIDDEN) mark on a generated $serializer.
package runtime;

public @interface Synthesized {
}
