// Stand-in for okhttp3.Response (see http.HttpResponse): i = code, l = body, b = isSuccessful.
package H3;

import okhttp3.Response;

public class X_2 extends http.HttpResponse {
    public final int i;
    public final a0_2 l;

    public X_2(Response real) {
        super(real);
        this.i = code;
        this.l = (a0_2) body;
    }

    @Override
    protected http.ResponseContent content(Response real) {
        return new a0_2(real.body());
    }

    public final boolean b() {
        return isSuccessful();
    }
}
