// Stand-in for kotlinx.serialization.json.JsonBuilder: the settings a Json {} block sets.
package app.json;

public class JsonOptions {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
}
