// Stand-in for timber.log.Timber (the Forest as field tree).
package logging;

public final class ErrorLogger {
    public static final LogTree tree = new LogTree();
}
