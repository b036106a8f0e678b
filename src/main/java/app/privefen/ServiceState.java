package app.privefen;

/**
 * The VPN service's state, shown by the notification, the tile and the home screen: StateIdle,
 * Disconnected (used while connecting), Connected or Failed.
 */
public abstract class ServiceState {
}
