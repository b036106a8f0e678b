/*
 * Runs MainActivity's field injection the first time a context becomes available. The initialized
 * flag makes every later callback skip it. The cast expects the activity's generated component to
 * be an ActivityComponentImpl.
 */
package main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velrizo.MainActivity;

/** Injects MainActivity's fields from its component once a context is attached (Hilt_MainActivity's listener). */
public final class ContextListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public ContextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.initialized) {
            activity.initialized = true;
            ((ActivityComponentImpl) activity.generatedComponent()).injectMainActivity(activity);
        }
    }
}
