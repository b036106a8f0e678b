/*
 * Holds the saved result and step of a suspended PanelClient.fetchAccount call, and hands itself
 * back to that method when resumed.
 */
package app.auth;

// Suspended state of PanelClient.fetchAccount.
public final class FetchAccountContinuation extends V2.c_2 {
    public final PanelClient client;
    public Object result;
    public int state;
    public PanelClient savedClient;

    public FetchAccountContinuation(PanelClient panelClient, V2.c_2 completion) {
        super(completion);
        this.client = panelClient;
    }

    @Override
    public final Object j(Object obj) {
        // Stores the resumed value and sets the top bit of state, then calls fetchAccount again
        // with this same object, so result and state carry into the re-entered call.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.client.fetchAccount(this);
    }
}
