package app.update;

/** Something the install flow reports to the screen: a stage, progress, or the result. */
public abstract class InstallEvent {
}
