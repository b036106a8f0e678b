package app.share.ui;

import lambdas.ButtonStyle;

public abstract class ButtonLambdas {
    public static final ButtonStyle primaryButtonLambda;
    public static final ButtonStyle secondaryButtonLambda;
    public static final ButtonStyle outlinedButtonLambda;

    static {
        // Each style wraps an already-built singleton body, so UiLambda and OutlinedButtonLambda
        // instances exist before these fields are set.
        primaryButtonLambda = new ButtonStyle(255298847, UiLambda.primaryContent, false);
        secondaryButtonLambda = new ButtonStyle(694012507, UiLambda.secondaryContent, false);
        outlinedButtonLambda = new ButtonStyle(-1096115666, OutlinedButtonLambda.instance, false);
    }
}
