// Stand-in for okhttp3.internal.connection.RealCall (see calls.HttpCall): h = execute, its IOException unchecked.
package L3;

public class h_2 extends calls.HttpCall {
    public h_2(okhttp3.OkHttpClient client, Y1.o_2 request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }

    public final H3.X_2 h() {
        try {
            return new H3.X_2(run());
        } catch (java.io.IOException e) {
            throw sneaky(e);
        }
    }
}
