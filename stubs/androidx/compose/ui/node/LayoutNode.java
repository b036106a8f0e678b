// Stand-in for androidx.compose.ui.node.LayoutNode: records what a person sees and can use, prints as indented text; no measuring, no drawing.
package androidx.compose.ui.node;

import J.q_2;
import java.util.ArrayList;
import java.util.List;

public class LayoutNode {
    /** Layout, Row, Column, Box, Text, Button, TextField, Switch, Icon, Chip, List, Dialog, ... */
    public String kind;
    /** Visible text: a Text's string, an icon's name, a field's label. */
    public String text;
    /** Current value of a field, switch or chip. */
    public Object value;
    public boolean enabled = true;
    public Object onClick;
    public Object onValueChange;
    /** A sheet's, menu's or dialog's dismiss request (a tap outside it, or back). */
    public Object onDismiss;
    public Object measurePolicy;
    public Object modifier;
    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();

    public LayoutNode(String kind) {
        this.kind = kind;
    }

    public LayoutNode(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public void add(LayoutNode child) {
        child.parent = this;
        children.add(child);
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
        if (modifier instanceof androidx.compose.ui.Modifier) {
            for (Object e : ((androidx.compose.ui.Modifier) modifier).elements()) {
                if (e instanceof androidx.compose.foundation.ClickableElement) {
                    androidx.compose.foundation.ClickableElement c = (androidx.compose.foundation.ClickableElement) e;
                    onClick = c.getOnClick();
                    enabled = c.getEnabled();
                }
            }
        }
    }

    public void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
        if ("Layout".equals(kind) && policy != null) {
            String name = policy.toString();
            if (name.equals("Row") || name.equals("Column") || name.equals("Box")) {
                kind = name;
            }
        }
    }

    public String line() {
        StringBuilder sb = new StringBuilder(kind);
        if (text != null) {
            sb.append(" \"").append(text).append('"');
        }
        if (value != null) {
            sb.append(" = ").append(value instanceof CharSequence ? "\"" + value + "\"" : String.valueOf(value));
        }
        if (onDismiss != null) {
            sb.append(" [dismissable]");
        }
        if (!enabled) {
            sb.append(" [disabled]");
        } else if (onClick != null && !kind.equals("Button") && !kind.equals("Chip")) {
            sb.append(" [clickable]");
        }
        return sb.toString();
    }

    /** The tree as indented text; bare layout nodes that hold a single child are folded away. */
    public String print() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }

    void print(StringBuilder sb, int depth) {
        boolean bare = (kind.equals("Layout") || kind.equals("Box") || kind.equals("Root")) && text == null && onClick == null && value == null;
        if (!bare || depth == 0 && !kind.equals("Root")) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(line()).append('\n');
            depth++;
        }
        for (LayoutNode c : children) {
            c.print(sb, depth);
        }
    }

    public void collect(List<LayoutNode> out) {
        out.add(this);
        for (LayoutNode c : children) {
            c.collect(out);
        }
    }

    /** First node, depth first, whose text or value equals {@code text}. */
    public LayoutNode find(String text) {
        ArrayList<LayoutNode> all = new ArrayList<>();
        collect(all);
        for (LayoutNode n : all) {
            if (text.equals(n.text)) {
                return n;
            }
        }
        for (LayoutNode n : all) {
            if (n.value instanceof CharSequence && text.equals(n.value.toString())) {
                return n;
            }
        }
        return null;
    }

    boolean clickable() {
        return onClick != null || value instanceof Boolean && onValueChange != null;
    }

    boolean typeable() {
        return onValueChange != null && !(value instanceof Boolean);
    }

    /** The node that the control named {@code text} acts through: itself, an ancestor, or the one control beside it. */
    public LayoutNode target(String text, boolean typing) {
        LayoutNode n = find(text);
        for (LayoutNode at = n; at != null; at = at.parent) {
            if (typing ? at.typeable() : at.clickable()) {
                return at;
            }
            ArrayList<LayoutNode> all = new ArrayList<>();
            at.collect(all);
            LayoutNode only = null;
            int count = 0;
            for (LayoutNode c : all) {
                if (typing ? c.typeable() : c.clickable()) {
                    only = c;
                    count++;
                }
            }
            if (count == 1) {
                return only;
            }
            if (count > 1) {
                break;
            }
        }
        throw new IllegalArgumentException("No " + (typing ? "text field" : "clickable") + " for \"" + text + "\" in\n" + print());
    }

    public void click() {
        if (!enabled) {
            throw new IllegalStateException("Disabled: " + line());
        }
        if (onClick != null) {
            q_2.call(onClick);
        } else {
            q_2.call(onValueChange, !(Boolean) value);
        }
    }

    /** The innermost open sheet, menu or dialog, or null. */
    public LayoutNode dismissable() {
        ArrayList<LayoutNode> all = new ArrayList<>();
        collect(all);
        LayoutNode last = null;
        for (LayoutNode n : all) {
            if (n.onDismiss != null) {
                last = n;
            }
        }
        return last;
    }

    public void type(String newText) {
        q_2.call(onValueChange, newText);
    }

    @Override
    public String toString() {
        return line();
    }
}
