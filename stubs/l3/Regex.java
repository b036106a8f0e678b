// Stand-in for kotlin.text.Regex (its java.util.regex.Pattern as nativePattern).
package l3;

import java.util.regex.Pattern;

public class Regex {
    public final Pattern nativePattern;

    public Regex(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }
}
