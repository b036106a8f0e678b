package app.update;

/**
 * The app may not request package installs yet, so the user first has to
 * grant "Install unknown apps".
 */
public final class PermissionNeeded extends f3.a_2 {
    /**
     * Single stateless instance with no equals override, so compare by identity.
     */
    public static final PermissionNeeded INSTANCE = new PermissionNeeded();
}
