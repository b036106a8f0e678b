// Stand-in for androidx.tracing.Trace helpers (isEnabled, section names cut to the platform's 127 characters).
package tracing;

public final class TraceUtils {
    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }

    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
