// Stand-in for kotlinx.serialization.UnknownFieldException (see platform.UnknownFieldException).
package app.platform;

public class PanelViewModel extends platform.UnknownFieldException {
    public PanelViewModel(int index) {
        super(index);
    }
}
