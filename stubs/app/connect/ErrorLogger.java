// Stand-in for timber.log.Timber (see logging.ErrorLogger).
package app.connect;

public class ErrorLogger extends logging.ErrorLogger {
}
