// Stand-in for timber.log.Timber (see logging.ErrorLogger).
package app.functions;

public class ErrorLogger extends logging.ErrorLogger {
}
