// Stand-in for androidx.work.impl.utils.NetworkRequestCompat (a platform NetworkRequest or none).
package N1;

public final class f_2 {
    public final Object networkRequest;

    public f_2(Object networkRequest) {
        this.networkRequest = networkRequest;
    }
}
