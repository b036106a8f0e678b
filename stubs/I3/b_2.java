// Stand-in for okhttp3.internal.Util: d = EMPTY_REQUEST.
package I3;

import okhttp3.RequestBody;

public class b_2 {
    public static final RequestBody d = okhttp3.internal.Util.EMPTY_REQUEST;
}
