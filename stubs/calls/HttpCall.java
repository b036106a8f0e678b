// Stand-in for okhttp3.internal.connection.RealCall: runs the request on the client.
package calls;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class HttpCall {
    public final OkHttpClient client;
    public final Y1.o_2 request;

    public HttpCall(OkHttpClient client, Y1.o_2 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    protected final Response run() throws IOException {
        return client.newCall(request.request).execute();
    }

    public http.HttpResponse execute() throws IOException {
        return new http.HttpResponse(run());
    }

    // Throws a checked exception where the obfuscated callers declare none, as Kotlin code does.
    public static RuntimeException sneaky(Throwable t) {
        return HttpCall.<RuntimeException>raise(t);
    }

    private static <T extends Throwable> T raise(Throwable t) throws T {
        throw (T) t;
    }
}
