// Stand-in for androidx.lifecycle.ViewModelStoreOwner (obfuscated name).
package androidx.lifecycle;

public interface g0_2 extends ViewModelStoreOwner {
}
