// Stand-in for okhttp3.RequestBody.Companion: fromString = create(String, MediaType).
package http;

import okhttp3.RequestBody;

public class PayloadFactory {
    public static StringPayload fromString(String content, ContentType type) {
        return new StringPayload(RequestBody.create(content, type == null ? null : type.type));
    }
}
