// Stand-in for kotlin.text.Regex (the base of text.RegexPattern): nativePattern, matches.
package l3;

import java.util.regex.Pattern;

public class Regex {
    public final Pattern nativePattern;

    public Regex(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public final boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
