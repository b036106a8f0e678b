// Stand-in for timber.log.Timber: logger = Timber.Forest.
package Z3;

public class ErrorLogger {
    public static final TagLogger logger = new TagLogger();
}
