// Stand-in for kotlin.NoWhenBranchMatchedException and androidx.startup.StartupException (cause constructor).
package app.startup;

public class UnsupportedConfigException extends kotlin.NoWhenBranchMatchedException {
    public UnsupportedConfigException() {
    }

    public UnsupportedConfigException(Throwable cause) {
        super(cause);
    }
}
