// Shim: compose.ui.graphics.vector's PathBuilder under its R8 name (kd.x_2, a merged class whose
// first constructor argument picks the class: 6 is PathBuilder).
package kd

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** A new PathBuilder (`kd.x_2(6, false)`). */
object x_2 {
    operator fun invoke(kind: Int, flag: Boolean): PathBuilder = PathBuilder()
}

/** PathBuilder.nodes. */
val PathBuilder.e: List<PathNode> get() = nodes

/** moveTo. */
fun PathBuilder.r(x: Float, y: Float) = moveTo(x, y)

/** lineTo. */
fun PathBuilder.p(x: Float, y: Float) = lineTo(x, y)

/** lineToRelative. */
fun PathBuilder.q(dx: Float, dy: Float) = lineToRelative(dx, dy)

/** horizontalLineToRelative. */
fun PathBuilder.o(dx: Float) = horizontalLineToRelative(dx)

/** verticalLineToRelative. */
fun PathBuilder.B(dy: Float) = verticalLineToRelative(dy)

/** curveToRelative. */
fun PathBuilder.k(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

/** close. */
fun PathBuilder.i() = close()
