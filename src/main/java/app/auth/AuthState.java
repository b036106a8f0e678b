/*
 * Immutable pair of a login flag and a possibly null panel URL, with value equality over both
 * fields and a readable string form.
 */
package app.auth;

public final class AuthState {
    public final boolean authenticated;
    public final String panelUrl;

    public AuthState(String panelUrl, boolean authenticated) {
        this.authenticated = authenticated;
        this.panelUrl = panelUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AuthState)) return false;
        AuthState authState = (AuthState) obj;
        return this.authenticated == authState.authenticated && d3.p_2.a(this.panelUrl, authState.panelUrl);
    }

    public final int hashCode() {
        // The hash is the flag's hash times 31 plus the URL hash, or 0 for a null URL; for
        // example, authenticated with no URL gives 1231 * 31 = 38161.
        int hash = Boolean.hashCode(this.authenticated) * 31;
        String url = this.panelUrl;
        return hash + (url == null ? 0 : url.hashCode());
    }

    public final String toString() {
        return "AuthState(authenticated=" + this.authenticated + ", panelUrl=" + this.panelUrl + ")";
    }
}
