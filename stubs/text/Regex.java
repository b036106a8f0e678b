// Stand-in for kotlin.text.Regex (second name).
package text;

public class Regex extends l3.Regex {
    public Regex(String pattern) {
        super(pattern);
    }
}
