// Stand-in for androidx.compose.material3's ModalBottomSheet (a) and rememberModalBottomSheetState (f); the sheet is a node whose
// onDismiss is its dismiss request (a tap on the scrim).
package G;

import J.q_2;
import androidx.compose.ui.node.LayoutNode;

public final class w1_2 {
    public static Object f(boolean skipPartiallyExpanded, J.m_2 composer, int changed, int mask) {
        return skipPartiallyExpanded;
    }

    public static void a(Object onDismissRequest, androidx.compose.ui.Modifier modifier, Object sheetState, float maxWidth,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object insets, Object properties, Object content, J.m_2 composer, int changed, int changed1) {
        LayoutNode sheet = new LayoutNode("Sheet");
        sheet.onDismiss = onDismissRequest;
        ((q_2) composer).container(sheet, modifier, s.u_2.Instance, content);
    }
}
