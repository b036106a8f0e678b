// Stand-in for okhttp3.Request.Builder: hands on to the real builder; build gives a model.HttpRequest.
package requests;

import model.HttpRequest;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestBuilder {
    public final Request.Builder real = new Request.Builder();

    public RequestBuilder url(String url) {
        real.url(url);
        return this;
    }

    public RequestBuilder method(String method, RequestBody body) {
        real.method(method, body);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        real.header(name, value);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(real.build());
    }
}
