// Stand-in for kotlin.Result.Failure, the failed value of a Result.
package P2;

public class Failure extends core.ResultFailure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
