package app.panel;

import app.functions.BinaryFunction;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.transition.TextComponents;
import app.ui.compose.ResourceUtils;
import kotlin.Unit;

import com.velrizo.R;

/**
 * Stateless content lambda shared as four singletons; kind picks the text shown. Kinds 0 to 2 are
 * matched exactly and any other value falls through to the default text.
 */
public final class ContentLambda implements BinaryFunction {
    public static final ContentLambda EmailLabel;
    public static final ContentLambda PanelUrlLabel;
    public static final ContentLambda PasswordLabel;
    public static final ContentLambda PanelUrlPlaceholder;
    static {
        PanelUrlLabel = new ContentLambda(0);
        PanelUrlPlaceholder = new ContentLambda(1);
        EmailLabel = new ContentLambda(2);
        PasswordLabel = new ContentLambda(3);
    }
    /**
     * Fixed at construction; the static instances use 0 to 3.
     */
    public final int kind;
    public ContentLambda(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object apply(final Object composerArg, final Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // skip recomposition when nothing changed
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextComponents.text(ResourceUtils.stringResource(R.string.login_panel_url, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Unlike the other kinds, this text is a literal rather than a resource, and
                    // the flags argument is 6 instead of 0.
                    TextComponents.text("https://panel.example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextComponents.text(ResourceUtils.stringResource(R.string.login_email, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 3 and for any other kind value.
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextComponents.text(ResourceUtils.stringResource(R.string.login_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
