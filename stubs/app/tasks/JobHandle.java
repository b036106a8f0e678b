// Stand-in for kotlinx.coroutines.Job (second name).
package app.tasks;

public interface JobHandle extends c0_2 {
}
