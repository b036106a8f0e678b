/*
 * Holds six static R.a_2 wrappers, each with its own integer key: three around ExitIconContent
 * constants (WIFI_ICON, LOGOUT_ICON, ARTICLE_ICON) and three around ComposableLambdas modes 0, 1
 * and 2, the servers header and the two bottom-sheet boxes.
 */
package app.connect;

public abstract class MainLambdas {

    public static final R.a_2 sheetContentA = new R.a_2(-687278192, ExitIconContent.WIFI_ICON, false);
    public static final R.a_2 sheetContentB = new R.a_2(-779731577, ExitIconContent.LOGOUT_ICON, false);
    public static final R.a_2 sheetContentC = new R.a_2(1783587975, ExitIconContent.ARTICLE_ICON, false);
    public static final R.a_2 buttonContentA = new R.a_2(-304323801, ComposableLambdas.itemContent, false);
    public static final R.a_2 buttonContentB = new R.a_2(1799047286, ComposableLambdas.modalSheetContent, false);
    public static final R.a_2 buttonContentC = new R.a_2(2029704685, ComposableLambdas.modalSheetContentAlt, false);
}
