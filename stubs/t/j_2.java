// Stand-in for the LazyList restart lambda (the stand-in recomposes from the root, so it is never run).
package t;

public class j_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final boolean d;
    public final Object e;
    public final boolean f;
    public final int g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final int m;
    public final int n;

    public j_2(Object a, Object b, Object c, boolean d, Object e, boolean f, int g, Object h, Object i, Object j, Object k, Object l, int m, int n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
