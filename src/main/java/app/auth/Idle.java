/*
 * Marker with one shared INSTANCE, compared by identity because equals is inherited.
 */
package app.auth;

public final class Idle {
    public static final Idle INSTANCE = new Idle();
}
