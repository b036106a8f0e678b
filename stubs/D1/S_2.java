// Stand-in for androidx.work.WorkRequest.Builder (field b = work spec, b() = build).
package D1;

public abstract class S_2 {
    public final M1.p_2 b = new M1.p_2();

    public abstract Object b();
}
