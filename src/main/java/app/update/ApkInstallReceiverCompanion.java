package app.update;

/** Companion of {@link ApkInstallReceiver}; it holds nothing. */
public final class ApkInstallReceiverCompanion {
}
