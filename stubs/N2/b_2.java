// Stand-in for dagger.hilt.internal.GeneratedComponentManager (obfuscated name; d() = generatedComponent()).
package N2;

public interface b_2 {
    Object d();
}
