// Stand-in for kotlinx.coroutines.Job (third name; the last link of c0_2 <- JobHandle <- this).
package app.tasks;

public interface WorkJob extends JobHandle {
}
