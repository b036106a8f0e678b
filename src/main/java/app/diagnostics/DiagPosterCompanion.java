package app.diagnostics;

/** DiagPoster's companion; it holds nothing. */
public final class DiagPosterCompanion {
}
