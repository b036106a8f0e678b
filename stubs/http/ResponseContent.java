// Stand-in for okhttp3.ResponseBody: readText = string().
package http;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ResponseContent {
    public final ResponseBody real;

    public ResponseContent(ResponseBody real) {
        this.real = real;
    }

    public final String readText() throws IOException {
        return real.string();
    }
}
