package app.ui;

/**
 * The connect button's click: disconnects while the tunnel is up, connects otherwise. The last
 * argument is the lambda kind; 2 is this one.
 */
public final class ConnectButtonClick implements c3.a_2 {
    public final boolean isActive;
    public final c3.a_2 onDisconnect;
    public final c3.a_2 onConnect;
    public final int kind;

    public ConnectButtonClick(boolean isActive, c3.a_2 onDisconnect, c3.a_2 onConnect, int kind) {
        this.isActive = isActive;
        this.onDisconnect = onDisconnect;
        this.onConnect = onConnect;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.isActive ? this.onDisconnect.invoke() : this.onConnect.invoke();
    }
}
