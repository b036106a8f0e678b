// Stand-in for R8's merged file facade: d = kotlinx.serialization.json.JsonKt.Json(builderAction); D0 = kotlin.io.FilesKt.writeText; t0 = Compose's rememberSaveable.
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

    /** rememberSaveable(inputs, saver, init): remembered in the composition and recomputed when an input changes. */
    public static Object t0(Object[] inputs, Object saver, Object init, J.m_2 composer, int changed, int mask) {
        J.q_2 c = (J.q_2) composer;
        c.startGroup("rememberSaveable");
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= c.f(input);
        }
        Object value = c.G();
        if (inputsChanged || value == J.a0_2.EMPTY) {
            value = J.q_2.call(init);
            c.a0(value);
        }
        c.endGroup();
        return value;
    }
}
