// Stand-in for kotlin.text.Regex (second name).
package text;

public class RegexPattern extends l3.Regex {
    public RegexPattern(String pattern) {
        super(pattern);
    }
}
