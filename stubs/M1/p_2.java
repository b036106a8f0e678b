// Stand-in for androidx.work.impl.model.WorkSpec (the constraints field j).
package M1;

public final class p_2 {
    public D1.g_2 j;
}
