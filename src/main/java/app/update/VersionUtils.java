package app.update;

import java.util.ArrayList;
import java.util.List;

public final class VersionUtils {

    /**
     * Returns true when [candidate] is strictly newer than [current] under a
     * naive dotted-integer compare; missing parts count as 0.
     *
     * Pre-release / build-metadata suffixes are ignored; the comparison uses
     * the numeric prefix only.
     */
    public static boolean isNewerThan(String candidate, String current) {
        // current is dereferenced during parsing, so it must be non-null as well.
        d3.p_2.f("candidate", candidate);
        List candidateParts = parseVersionParts(candidate);
        List currentParts = parseVersionParts(current);
        int max = Math.max(candidateParts.size(), currentParts.size());
        Integer zero = 0;
        for (int i = 0; i < max; i++) {
            // The shorter list is padded with 0; e.g. "1.2" against "1.2.0" ties and returns
            // false. "1.10" beats "1.9" because parts compare as integers.
            int candidatePart = ((Number) (i < candidateParts.size() ? candidateParts.get(i) : zero)).intValue();
            int currentPart = ((Number) (i < currentParts.size() ? currentParts.get(i) : zero)).intValue();
            if (candidatePart != currentPart) {
                // The first differing part decides the result.
                return candidatePart > currentPart;
            }
        }
        return false;
    }

    /**
     * Extracts the dotted-integer prefix of version string [value], stopping
     * at the first character that is neither a digit nor a dot. Parses each
     * dotted segment as an integer and returns the ones that succeed. Returns
     * an empty list if no leading numeric prefix exists.
     */
    public static List parseVersionParts(String value) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // Parsing stops at the first character that is neither a digit nor a dot; e.g.
            // "2.1.0-beta" gives [2, 1, 0], so a pre-release ties with its release.
            if (!Character.isDigit(c) && c != '.') {
                value = value.substring(0, i);
                d3.p_2.e("substring(...)", value);
                break;
            }
        }
        if (value.length() == 0) {
            // A string that starts with a non-digit, e.g. "v1.2", parses empty and compares as all
            // zeros.
            return Q2.y_2.f;
        }
        Iterable split = l3.o_2.c0(value, new char[]{'.'});
        List numbers = new ArrayList();
        for (String part : (Iterable<String>) split) {
            // Segments that yield null are dropped rather than counted as 0, so later parts shift
            // left.
            Integer number = l3.v_2.I(part);
            if (number != null) {
                numbers.add(number);
            }
        }
        return numbers;
    }
}
