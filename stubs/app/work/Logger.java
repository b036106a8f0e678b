// Stand-in for androidx.work.Logger (get, info).
package app.work;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        androidx.work.Logger.get().info(tag, message);
    }
}
