// Stand-in for kotlinx.serialization.json.internal.StringOpsKt: appendQuoted = printQuoted.
package app.platform;

import kotlinx.serialization.json.internal.StringOpsKt;

public class JsonStringWriter {
    public static void appendQuoted(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
