// Stand-in for merged static helpers: isFinished = androidx.work.WorkInfo.State.isFinished.
package app.common;

import androidx.work.WorkInfo;

public final class TextFormat {
    public static boolean isFinished(WorkInfo.State state) {
        return state.isFinished();
    }
}
