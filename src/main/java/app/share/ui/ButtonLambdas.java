/*
 * Builds three ButtonStyle values once at class load, each wrapping a shared content body: the
 * share title text, the share top bar, and the new-password label.
 */
package app.share.ui;

import lambdas.ButtonStyle;

public abstract class ButtonLambdas {
    public static final ButtonStyle shareTitle;
    public static final ButtonStyle shareTopBar;
    public static final ButtonStyle newPasswordLabel;

    static {
        shareTitle = new ButtonStyle(255298847, UiLambda.shareTitleContent, false);
        shareTopBar = new ButtonStyle(694012507, UiLambda.shareTopBarContent, false);
        newPasswordLabel = new ButtonStyle(-1096115666, OutlinedButtonLambda.instance, false);
    }
}
