/*
 * Holds a single static json value, created once when the class initializes.
 */
package app.diagnostics;

public abstract class DiagnosticsDefaults {
    public static final A3.o_2 json = l0.f_2.d(new A3.k_2(13));
}
