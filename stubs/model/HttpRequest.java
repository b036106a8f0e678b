// Stand-in for okhttp3.Request (see Y1.o_2).
package model;

public class HttpRequest extends Y1.o_2 {
    public HttpRequest(okhttp3.Request request) {
        super(request);
    }
}
