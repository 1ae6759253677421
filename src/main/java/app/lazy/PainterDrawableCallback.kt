/*
 * Relays a drawable's callbacks to a PainterState: each invalidation bumps its invalidateCount and
 * refreshes intrinsicSize from the drawable, while scheduling requests go to mainHandler.
 */
package app.lazy

import android.graphics.drawable.Drawable
import l1.f_2
import wc.l_2

class PainterDrawableCallback(@JvmField val painter: PainterState) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        painter.invalidateCount.value++
        painter.intrinsicSize.value = painter.drawable.run {
            // 9205357640488583168L packs NaN x NaN, i.e. an unspecified size
            f_2(if (intrinsicWidth >= 0 && intrinsicHeight >= 0) l_2.e(intrinsicWidth, intrinsicHeight) else 9205357640488583168L)
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        mainHandler.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        mainHandler.removeCallbacks(what)
    }
}
