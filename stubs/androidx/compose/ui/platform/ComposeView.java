// Stand-in for androidx.compose.ui.platform.ComposeView: hosts a composition whose node tree prints as text and can be
// clicked or typed into by the text a person sees.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.node.LayoutNode;

public class ComposeView extends View {
    public final app.runtime.ComposerImpl composer = new app.runtime.ComposerImpl();
    Object parent;

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parent = parent;
    }

    /** Composes the content now; later state changes recompose it on the main looper. */
    public void setContent(Object content) {
        composer.setContent(content, J.v0.EMPTY.plus(AndroidCompositionLocals_androidKt.b, getContext()));
    }

    public void disposeComposition() {
        composer.dispose();
    }

    public LayoutNode getRoot() {
        return composer.root;
    }

    /** The screen as indented text, one node a line. */
    public String print() {
        return composer.root.print();
    }

    /** Clicks the control showing {@code text} (a button, chip, switch, clickable row, or the one control beside the text). */
    public void click(String text) {
        composer.root.target(text, false).click();
    }

    /** Dismisses the innermost open sheet, menu or dialog, as back or a tap outside it does. */
    public void back() {
        LayoutNode n = composer.root.dismissable();
        if (n == null) {
            throw new IllegalStateException("Nothing to dismiss in\n" + print());
        }
        J.q_2.call(n.onDismiss);
    }

    /** Types into the text field labelled {@code label} (or showing {@code label}). */
    public void type(String label, String text) {
        composer.root.target(label, true).type(text);
    }
}
