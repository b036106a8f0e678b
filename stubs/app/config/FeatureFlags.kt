// Stand-in for Compose's stylus-handwriting switch (ComposeFoundationFlags.isStylusHandwritingSupported): on from Android 14.
package app.config

import android.os.Build

object FeatureFlags {
    @JvmField val enabled: Boolean = Build.VERSION.SDK_INT >= 34
}
