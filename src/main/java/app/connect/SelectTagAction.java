package app.connect;

/**
 * Click of a server card or of one of its transport chips: hands the proxy tag to onSelect. Kind 0
 * is the card, 1 the HY2 chip and 2 the RT chip; all three do the same.
 */
public final class SelectTagAction implements c3.a_2 {
    public final int kind;
    public final String tag;
    public final c3.c_2 onSelect;

    public SelectTagAction(int kind, String tag, c3.c_2 onSelect) {
        this.kind = kind;
        this.tag = tag;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        return this.onSelect.g(this.tag);
    }
}
