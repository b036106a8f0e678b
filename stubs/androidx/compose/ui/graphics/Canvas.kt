// Stand-in for androidx.compose.ui.graphics.Canvas and AndroidCanvas: a wrapper of the platform canvas; nothing is drawn.
package androidx.compose.ui.graphics

interface Canvas

class AndroidCanvas : Canvas {
    internal var internalCanvas: android.graphics.Canvas = canvas.emptyCanvas
}
