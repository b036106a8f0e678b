package app.update;

/** Pre-install stages emitted around download and verify. */
public final class UpdateStage extends InstallEvent {
    /** Emitted just before the download starts. */
    public static final UpdateStage downloading = new UpdateStage();

    /** Emitted after the file's SHA-256 matches the expected value. */
    public static final UpdateStage verified = new UpdateStage();

    /** Emitted once the download has finished, before the checksum is checked. */
    public static final UpdateStage downloaded = new UpdateStage();
}
