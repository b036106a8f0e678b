// Stand-in for kotlinx.serialization.UnknownFieldException (see platform.UnknownFieldException).
package B3;

public class n_2 extends platform.UnknownFieldException {
    public n_2(int index) {
        super(index);
    }
}
