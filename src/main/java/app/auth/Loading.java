/*
 * Marker with one shared INSTANCE, compared by identity because equals is inherited.
 */
package app.auth;

public final class Loading {
    public static final Loading INSTANCE = new Loading();
}
