package app.panel;

import app.lambda.ButtonStyle;

/**
 * Each label pairs a fixed key with one of the four shared ContentLambda instances, so no content
 * lambda is created here.
 */
public abstract class LoginFieldLabels {
    public static final ButtonStyle panelUrlPlaceholder;
    public static final ButtonStyle passwordLabel;
    public static final ButtonStyle panelUrlLabel;
    public static final ButtonStyle emailLabel;
    static {
        panelUrlLabel = new ButtonStyle(1371170614, ContentLambda.PanelUrlLabel, false);
        panelUrlPlaceholder = new ButtonStyle(2131304853, ContentLambda.PanelUrlPlaceholder, false);
        emailLabel = new ButtonStyle(-687374419, ContentLambda.EmailLabel, false);
        passwordLabel = new ButtonStyle(1665483822, ContentLambda.PasswordLabel, false);
    }
}
