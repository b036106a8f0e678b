// Stand-in for okhttp3.Response (final there): code, body, isSuccessful, close.
package http;

import java.io.Closeable;

import okhttp3.Response;

public class HttpResponse implements Closeable {
    public final Response real;
    public final int code;
    public final ResponseContent body;

    public HttpResponse(Response real) {
        this.real = real;
        this.code = real.code();
        this.body = real.body() == null ? null : content(real);
    }

    protected ResponseContent content(Response real) {
        return new ResponseContent(real.body());
    }

    public final boolean isSuccessful() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
