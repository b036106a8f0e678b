// Stand-in for kotlin.io.FilesKt (D0 = writeText) with the base64 decoder (s) and
// createCoroutineUnintercepted (p) and Json { } (d), merged by the shrinker; t0 = Compose's rememberSaveable.
package l0;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    private f_2() {
    }

    public static void D0(File file, String text, Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }

    public static Continuation p(Object receiver, Continuation completion, Object block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted((Function2) block, receiver, completion);
    }

    // Decodes text written in the given 64-letter alphabet; null when a character is outside the alphabet
    // or the length cannot be base64. '=' padding may end the text; without paddingOptional it must.
    public static byte[] s(String text, String alphabet, boolean paddingOptional) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '=') {
            end--;
        }
        if (end % 4 == 1 || (!paddingOptional && text.length() % 4 != 0)) {
            return null;
        }
        byte[] out = new byte[end * 6 / 8];
        int buffer = 0;
        int bits = 0;
        int n = 0;
        for (int i = 0; i < end; i++) {
            int value = alphabet.indexOf(text.charAt(i));
            if (value < 0) {
                return null;
            }
            buffer = (buffer << 6) | value;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out[n++] = (byte) (buffer >> bits);
                buffer &= (1 << bits) - 1;
            }
        }
        return out;
    }

    // kotlinx.serialization.json.JsonKt.Json(builderAction).
    public static A3.o_2 d(A3.k_2 builderAction) {
        return ui.LoginFormKt.buildJson(builderAction);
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

    /** rememberLauncherForActivityResult(contract, onResult): starts an intent for a result on the composition's activity; the result goes to the newest onResult. */
    public static app.activity.ResultLauncher s0(g.e_2 contract, c3.c_2 onResult, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.startGroup("rememberLauncherForActivityResult");
        Object value = c.G();
        if (value == J.a0_2.EMPTY) {
            android.content.Context context = (android.content.Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            while (!(context instanceof activity.BaseActivity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            value = ((activity.BaseActivity) context).register();
            c.a0(value);
        }
        c.endGroup();
        activity.BaseActivity.Launcher launcher = (activity.BaseActivity.Launcher) value;
        launcher.onResult = onResult;
        return launcher;
    }
}
