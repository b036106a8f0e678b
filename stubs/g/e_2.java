// Stand-in for androidx.activity.result.contract.ActivityResultContracts (kind 1 = StartActivityForResult).
package g;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
