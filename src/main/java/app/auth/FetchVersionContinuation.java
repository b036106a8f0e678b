package app.auth;

// Suspended state of PanelClient.fetchVersion.
public final class FetchVersionContinuation extends V2.c_2 {
    public final PanelClient client;
    public Object result;
    public int state;
    public PanelClient savedClient;

    public FetchVersionContinuation(PanelClient panelClient, V2.c_2 completion) {
        super(completion);
        this.client = panelClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Keeps the resumed value in result and sets the top bit of state before calling back.
        this.state |= Integer.MIN_VALUE;
        // fetchVersion is re-entered with a null first argument and this continuation.
        return this.client.fetchVersion(null, this);
    }
}
