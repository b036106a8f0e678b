// Stand-in for androidx.work.OneTimeWorkRequest.Builder; hands on to the real builder.
package D1;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

public final class G_2 extends S_2 {
    public final Class<? extends ListenableWorker> workerClass;

    public G_2(Class workerClass, int unused) {
        this.workerClass = workerClass;
    }

    @Override
    public Object b() {
        // Carries only the constraints, unlike WorkManager's builder, which keeps its whole spec.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass);
        if (b.j != null) {
            builder.setConstraints(b.j.constraints);
        }
        return new I_2(builder.build());
    }
}
