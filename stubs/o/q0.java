// Stand-in for the rememberScrollState init lambda { ScrollState(initial) }.
package o;

public class q0 implements c3.a_2 {
    final int initial;

    public q0(int initial) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return new w0_2(initial);
    }
}
