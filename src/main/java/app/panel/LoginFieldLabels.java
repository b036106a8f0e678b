package app.panel;

import app.lambda.ButtonStyle;

/**
 * Each style pairs a fixed key with one of the four shared ContentLambda instances, so no content
 * lambda is created here.
 */
public abstract class ActionStyles {
    public static final ButtonStyle darkStyle;
    public static final ButtonStyle ghostStyle;
    public static final ButtonStyle lightStyle;
    public static final ButtonStyle outlinedStyle;
    static {
        lightStyle = new ButtonStyle(1371170614, ContentLambda.PanelUrlLabel, false);
        darkStyle = new ButtonStyle(2131304853, ContentLambda.PanelUrlPlaceholder, false);
        outlinedStyle = new ButtonStyle(-687374419, ContentLambda.EmailLabel, false);
        ghostStyle = new ButtonStyle(1665483822, ContentLambda.PasswordLabel, false);
    }
}
