/*
 * Holds four static R.a_2 wrappers, each pairing its own integer key with fixed content: two
 * ExitIconContent constants and the ComposableLambdas instances for modes 3 and 4.
 */
package app.connect;

public abstract class ButtonLambdas {

    public static final R.a_2 sheetLambdaA = new R.a_2(-2026283071, ExitIconContent.AUTO_LABEL, false);
    public static final R.a_2 sheetLambdaB = new R.a_2(-2065044822, ExitIconContent.ORIGINAL_EXIT_LABEL, false);
    public static final R.a_2 buttonLambdaA = new R.a_2(-1229576664, ComposableLambdas.applyButtonContent, false);
    public static final R.a_2 buttonLambdaB = new R.a_2(-23003717, ComposableLambdas.refreshButtonContent, false);
}
