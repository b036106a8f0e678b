// Stand-in for kotlinx.coroutines.CompletableJob (JobImpl, the Job() / SupervisorJob() value).
package app.tasks;

public class k0_2 extends kotlinx.coroutines.JobImpl implements c0_2 {
    public k0_2(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
