// Stand-in for R8's merged file facade: buildJson = kotlinx.serialization.json.JsonKt.Json(builderAction), writeText = kotlin.io.FilesKt.writeText.
package ui;

import A3.k_2;
import A3.o_2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public class LoginFormKt {
    public static o_2 buildJson(k_2 builderAction) {
        return new o_2(JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) builderAction));
    }

    public static void writeText(java.io.File file, String text, java.nio.charset.Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }
}
