/*
 * Holds the saved result and step of a suspended PanelClient.requestLogin call, and hands itself
 * back to that method when resumed.
 */
package app.auth;

// Suspended state of PanelClient.requestLogin.
public final class RequestLoginContinuation extends V2.c_2 {
    public final PanelClient client;
    public Object result;
    public int state;
    public PanelClient savedClient;

    public RequestLoginContinuation(PanelClient panelClient, V2.c_2 completion) {
        super(completion);
        this.client = panelClient;
    }

    @Override
    public final Object j(Object obj) {
        // Saves the resumed value and sets the top bit of state, then re-enters requestLogin with
        // four null arguments and this object as the continuation.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.client.requestLogin(null, null, null, null, this);
    }
}
