// Stand-in for okhttp3.MediaType (final there): holds the real one.
package http;

import okhttp3.MediaType;

public class ContentType {
    public final MediaType type;

    public ContentType(MediaType type) {
        this.type = type;
    }
}
