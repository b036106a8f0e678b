package app.diagnostics;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts a name by testing it against ".panic"; the directory argument is ignored.
 */
public final class PanicFileFilter implements FilenameFilter {

    @Override
    public final boolean accept(File file, String str) {
        d3.p_2.c(str);
        return l3.v_2.A(str, ".panic");

    }
}
