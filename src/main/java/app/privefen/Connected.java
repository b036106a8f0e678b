package app.privefen;

/**
 * Connected state. viaServer may be null; the tile collector creates one without a server.
 */
public final class Connected extends ServiceState {
    public final String viaServer;

    public Connected(String str) {
        this.viaServer = str;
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
        String str = this.viaServer;
        // A null server hashes to 0, which matches equals treating two null servers as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return B.s_2.p(new StringBuilder("Connected(viaServer="), this.viaServer, ")");
    }
}
