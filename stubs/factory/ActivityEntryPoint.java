// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint.
package factory;

import java.util.Map;

import viewmodel.Builder;

public interface ActivityEntryPoint {
    Builder viewModelBuilder();

    Map viewModelKeys();

    Map viewModelLoaders();
}
