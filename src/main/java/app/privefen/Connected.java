/*
 * An immutable ServiceState for an active connection that holds the server it goes through.
 * Equality, hash and text form all depend on viaServer alone.
 */
package app.privefen;

public final class Connected extends ServiceState {
    public final String viaServer;

    public Connected(String viaServer) {
        this.viaServer = viaServer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Connected)) {
            return false;
        }
        if (!d3.p_2.a(this.viaServer, ((Connected) obj).viaServer)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null viaServer hashes to 0, which is the case for the Connected(null) that
        // TileStateCollector builds.
        if (this.viaServer == null) {
            return 0;
        }
        return this.viaServer.hashCode();
    }

    public final String toString() {
        return B.s_2.p(new StringBuilder("Connected(viaServer="), this.viaServer, ")");
    }
}
