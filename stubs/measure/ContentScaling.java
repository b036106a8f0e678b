// Stand-in for androidx.compose.ui.layout.ContentScale (Companion).
package measure;

public interface ContentScaling {
    Object Companion = new Object();
}
