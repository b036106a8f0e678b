/*
 * Accepts or rejects a file name by passing it, together with the ".panic" string, to l3.v_2.A;
 * the directory argument is ignored.
 */
package app.diagnostics;

import java.io.File;
import java.io.FilenameFilter;

public final class PanicFileFilter implements FilenameFilter {

    @Override
    public final boolean accept(File dir, String name) {
        d3.p_2.c(name);
        return l3.v_2.A(name, ".panic");

    }
}
