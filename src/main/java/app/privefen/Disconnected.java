/*
 * A ServiceState with no fields, used through the single shared INSTANCE.
 */
package app.privefen;

public final class Disconnected extends ServiceState {
    public static final Disconnected INSTANCE = new Disconnected();
}
