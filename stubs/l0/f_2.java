// Stand-in for R8's merged file facade: d = kotlinx.serialization.json.JsonKt.Json(builderAction); D0 = kotlin.io.FilesKt.writeText.
package l0;

import java.io.File;
import java.nio.charset.Charset;

public final class f_2 {
    public static A3.o_2 d(A3.k_2 builderAction) {
        return ui.LoginFormKt.buildJson(builderAction);
    }

    public static void D0(File file, String text, Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }
}
