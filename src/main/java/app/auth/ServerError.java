/*
 * Describes a non-success HTTP reply as its status code plus a body that may be null, with value
 * equality over both.
 */
package app.auth;

public final class ServerError {
    public final String body;
    public final int status;

    public ServerError(String body, int status) {
        this.status = status;
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ServerError)) return false;
        ServerError serverError = (ServerError) obj;
        return this.status == serverError.status && d3.p_2.a(this.body, serverError.body);
    }

    public final int hashCode() {
        // The status times 31 plus the body hash, or 0 for a null body; a 404 with no body gives
        // 404 * 31 = 12524.
        int hash = Integer.hashCode(this.status) * 31;
        String body = this.body;
        return hash + (body == null ? 0 : body.hashCode());
    }

    public final String toString() {
        return "ServerError(status=" + this.status + ", body=" + this.body + ")";
    }
}
