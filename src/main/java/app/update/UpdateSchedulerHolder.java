/*
 * Holds one shared UpdateScheduler instance in a static field named Companion.
 */
package app.update;

public final class UpdateSchedulerHolder {
    public static final UpdateScheduler Companion = new UpdateScheduler();
}
