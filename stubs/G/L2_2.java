// Stand-in for androidx.compose.material3.Typography (text styles; nothing is drawn, so all are plain styles).
package G;

import C0.U_2;

public class L2_2 {
    public U_2 h = new U_2();
    public U_2 i = new U_2();
    public U_2 j = new U_2();
    public U_2 l = new U_2();
    public U_2 n = new U_2();
    public U_2 o = new U_2();
}
