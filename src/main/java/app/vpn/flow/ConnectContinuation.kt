package app.vpn.flow

import ui.TunnelConnector

// Runs the session block through TunnelConnector. The connector never returns
// normally, so neither does invoke.
class ConnectContinuation(
    private val tunnelHost: TunnelHost,
    private val bridge: ViewAttachScopeContinuation,
) {
    suspend fun invoke(): Nothing {
        // The Nothing return type compiles only because connect is itself declared to never
        // return.
        TunnelConnector.connect(tunnelHost, bridge)
    }
}
