// Stand-in for kotlinx.coroutines.CompletableJob (JobImpl, the Job() / SupervisorJob() value).
package app.tasks;

public class k0_2 extends kotlinx.coroutines.JobImpl implements WorkJob {
    public k0_2(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
