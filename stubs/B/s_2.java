// Stand-in for the string-concatenation helper (k = a + b).
package B;

public final class s_2 {
    public static String k(String a, String b) {
        return a + b;
    }
}
