package app.diagnostics;

/** Base of one queued report's upload outcome: Sent, DropFile or Retry. */
public abstract class UploadOutcome {
}
