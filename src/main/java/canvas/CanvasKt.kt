@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

/** Shared platform canvas instance. */
@JvmField
val emptyCanvas: Canvas = Canvas()

/**
 * The platform [Canvas] behind a Compose canvas. Only [AndroidCanvas]
 * is supported; any other implementation fails the cast.
 */
internal inline val androidx.compose.ui.graphics.Canvas.`data`: Canvas
    /**
     * Reading the module-internal internalCanvas compiles only because of the file-level
     * suppression above.
     */
    inline get() = (this as AndroidCanvas).internalCanvas
