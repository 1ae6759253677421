/*
 * A placement callback written as a function object: the index given at construction chooses which
 * placement call is applied to the stored placeable. Every branch places it at offset zero, except
 * index 14, which computes a mirrored x offset when the layout is not left-to-right.
 */
package app.compose.lambdas

import c2.s0_2
import c2.t0_2

class ContentPainterLambda(
    val placeable: t0_2,
    val index: Int
) : (s0_2) -> Unit {
    override fun invoke(scope: s0_2) {
        when (index) {
            0, 4, 5, 7, 8, 9, 10 -> s0_2.e(scope, placeable, 0, 0)
            2 -> s0_2.h(scope, placeable, 0, 0)
            14 -> {
                // If the direction is Ltr, or c() returns 0, the else branch places the item at a
                // zero offset.
                if (scope.b() !== z2.k_2.Ltr && scope.c() != 0) {
                    // Right-to-left layout: mirror the x position inside the parent width.
                    val width = scope.c() - placeable.e
                    val offset = r7.d_2.h(width, 0)
                    s0_2.a(scope, placeable)
                    placeable.b0(z2.h_2.c(offset, placeable.i), 0.0f, null)
                } else {
                    s0_2.a(scope, placeable)
                    placeable.b0(z2.h_2.c(0L, placeable.i), 0.0f, null)
                }
            }
            else -> s0_2.g(scope, placeable, 0, 0)
        }
    }
}
