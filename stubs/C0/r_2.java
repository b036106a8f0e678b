// Stand-in for okhttp3.Request.Builder (see requests.RequestBuilder): n = method, e = build.
package C0;

import okhttp3.RequestBody;

public class r_2 extends requests.RequestBuilder {
    public final r_2 n(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    public final Y1.o_2 e() {
        return build();
    }
}
