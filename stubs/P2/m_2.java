// Stand-in for kotlin.Result.Failure (second name; made by a_2.b and ErrorReporter.fail).
package P2;

public final class m_2 extends Failure {
    public m_2(Throwable exception) {
        super(exception);
    }
}
