// Stand-in for kotlin.text.StringsKt (H = startsWith$default(String, String, ignoreCase)).
package l3;

public final class v_2 {
    private v_2() {
    }

    public static boolean H(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
