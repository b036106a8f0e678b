package app.privefen;

/**
 * SettingsStore's companion; it holds nothing.
 */
public final class SettingsStoreCompanion {
}
