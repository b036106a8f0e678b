// Stand-in for androidx.work.OneTimeWorkRequest; wraps the real request.
package D1;

import androidx.work.OneTimeWorkRequest;

public final class I_2 {
    public final OneTimeWorkRequest request;

    public I_2(OneTimeWorkRequest request) {
        this.request = request;
    }
}
