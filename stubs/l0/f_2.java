// Stand-in for kotlin.io.FilesKt (D0 = writeText).
package l0;

import java.io.File;
import java.nio.charset.Charset;

public final class f_2 {
    private f_2() {
    }

    public static void D0(File file, String text, Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }
}
