// Stand-in for kotlinx.serialization.internal.IntSerializer (INSTANCE).
package serializers;

public class DisposableEffectScope extends IntSerializer {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();
}
