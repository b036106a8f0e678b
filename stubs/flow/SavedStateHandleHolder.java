// Stand-in for dagger.hilt.android.internal.managers.SavedStateHandleHolder.
package flow;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateHandleHolder {
    public CreationExtras extras;
}
