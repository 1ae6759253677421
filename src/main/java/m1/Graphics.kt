// Shim: compose.ui.graphics under its R8 names (m1.*); m1.p0_2 (Java) holds ColorKt's statics.
package m1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias x_2 = Color

/** Color.Black, packed. */
val Color.Companion.b: Long get() = Black.value.toLong()

/** SolidColor of a packed colour. */
fun x0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
