// Stand-in for okhttp3.MediaType.Companion: parse = MediaType.get.
package http;

import okhttp3.MediaType;

public class ContentTypeFactory {
    public static ContentType parse(String text) {
        return new ContentType(MediaType.get(text));
    }
}
