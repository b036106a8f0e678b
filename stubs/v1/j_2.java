// Stand-in for androidx.savedstate.SavedStateRegistryOwner (the owner a view tree finds by its tag).
package v1;

public interface j_2 {
}
