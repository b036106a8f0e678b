// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (obfuscated name).
package m1;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class b_2 extends CreationExtras {
}
