// Stand-in for androidx.compose.ui.unit.dp: a plain Float, as nothing is measured.
package androidx.compose.ui.unit

val Int.dp: Float
    get() = toFloat()

val Double.dp: Float
    get() = toFloat()
