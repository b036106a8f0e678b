// Stand-in for R8's merged file facade: d = kotlinx.serialization.json.JsonKt.Json(builderAction).
package l0;

public final class f_2 {
    public static A3.o_2 d(A3.k_2 builderAction) {
        return ui.LoginFormKt.buildJson(builderAction);
    }
}
