// Host set-up: installs the AndroidKeyStore provider before Robolectric creates the application (which opens SecureStore).
package host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public final class KeyStoreSetup implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStore.install();
    }
}
