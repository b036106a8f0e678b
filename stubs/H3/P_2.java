// Stand-in for okhttp3.OkHttpClient.
package H3;

public class P_2 extends http.HttpClient {
}
