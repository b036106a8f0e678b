// Stand-in for an R8-merged class; i = kotlin.text's appendElement(element, transform) as joinTo uses it.
package f1;

public final class j_2 {
    public static void i(Appendable builder, Object element, Object transform) throws java.io.IOException {
        if (transform != null) {
            builder.append((CharSequence) J.q_2.call(transform, element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append((Character) element);
        } else {
            builder.append(element.toString());
        }
    }
}
