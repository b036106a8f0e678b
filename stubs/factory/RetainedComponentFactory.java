// Stand-in for the ViewModelProvider.Factory inside ActivityRetainedComponentManager.
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import activity.BaseActivity;

import component.ActivityViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;

import flow.SavedStateHandleHolder;

import util.Closeables;

public final class RetainedComponentFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final BaseActivity context;

    public RetainedComponentFactory(int kind, BaseActivity context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Object component = Closeables.entryPoint(ActivityComponentBuilderEntryPoint.class, context.getApplication());
        // The holder gets no extras, while Hilt's factory builds it from them, so its extras field
        // stays null.
        return (T) new ActivityViewModel(component, new SavedStateHandleHolder());
    }
}
