// Stand-in for okhttp3.ResponseBody (see http.ResponseContent): g = string(), its IOException unchecked.
package H3;

import okhttp3.ResponseBody;

public class a0_2 extends http.ResponseContent {
    public a0_2(ResponseBody real) {
        super(real);
    }

    public final String g() {
        try {
            return readText();
        } catch (java.io.IOException e) {
            throw calls.HttpCall.sneaky(e);
        }
    }
}
