/*
 * Builds a PointerGestureHandler, variant 0 for index 0 and variant 1 for any other index, and
 * hands it with scope to q1_2.d.
 */
package app.chart

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import t0.x0_2
import v.q1_2

suspend fun prefetchCoroutine(scope: PointerInputScope, index: Int, current: x0_2, target: State<*>) {
	val lambda = when (index) {
		0 -> {
			PointerGestureHandler(current, target, 0)
		}
		else -> {
			PointerGestureHandler(current, target, 1)
		}
	}
	q1_2.d(scope, lambda)
}
