// Stand-in for okhttp3.Request (final there): holds the real one.
package Y1;

import okhttp3.Request;

public class o_2 {
    public final Request request;

    public o_2(Request request) {
        this.request = request;
    }
}
