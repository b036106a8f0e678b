// Stand-in for ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.
package component;

import androidx.lifecycle.ViewModel;

import flow.SavedStateHandleHolder;

public final class ActivityViewModel extends ViewModel {
    public final Object component;
    public final SavedStateHandleHolder holder;

    public ActivityViewModel(Object component, SavedStateHandleHolder holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    protected void onCleared() {
        // Hilt also dispatches onCleared to the retained lifecycle here; this stub does not.
        holder.extras = null;
    }
}
