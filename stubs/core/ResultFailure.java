// Stand-in for kotlin.Result.Failure (the base of P2.Failure and P2.m_2).
package core;

public class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
