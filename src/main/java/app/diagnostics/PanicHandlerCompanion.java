package app.diagnostics;

/** PanicHandler's companion; it holds nothing. */
public final class PanicHandlerCompanion {
}
