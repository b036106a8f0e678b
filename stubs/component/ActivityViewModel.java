// Stand-in for ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.
package component;

import androidx.lifecycle.ViewModel;

import flow.FlowViewModel;

public final class ActivityViewModel extends ViewModel {
    public final Object component;
    public final FlowViewModel holder;

    public ActivityViewModel(Object component, FlowViewModel holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    protected void onCleared() {
        holder.extras = null;
    }
}
