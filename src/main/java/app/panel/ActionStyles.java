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
        ContentLambda param2 = ContentLambda.FirstPanel;
        lightStyle = new ButtonStyle(1371170614, param2, false);
        param2 = ContentLambda.SecondPanel;
        darkStyle = new ButtonStyle(2131304853, param2, false);
        param2 = ContentLambda.ThirdPanel;
        outlinedStyle = new ButtonStyle(-687374419, param2, false);
        param2 = ContentLambda.FourthPanel;
        ghostStyle = new ButtonStyle(1665483822, param2, false);
    }
}
