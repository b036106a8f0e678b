// Stand-in for dagger.hilt.internal.GeneratedComponentManager.
package di;

public interface ComponentManager {
    Object generatedComponent();
}
