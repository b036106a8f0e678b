// Stand-in for dagger.hilt.android.internal.builders.ViewModelComponentBuilder; build() gives the component's view-model map.
package viewmodel;

import java.util.Map;

public interface Builder {
    Map build();
}
