package app.auth;

// Suspended state of PanelClient.fetchSubscription.
public final class RefreshContinuation extends V2.c_2 {
    public final PanelClient client;
    public Object result;
    public int state;
    public PanelClient savedClient;

    public RefreshContinuation(PanelClient panelClient, V2.c_2 completion) {
        super(completion);
        this.client = panelClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Keeps the resumed value in result and sets the top bit of state before calling back.
        this.state |= Integer.MIN_VALUE;
        // fetchSubscription is re-entered with a null first argument and this continuation.
        return this.client.fetchSubscription(null, this);
    }
}
