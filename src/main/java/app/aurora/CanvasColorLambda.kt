/*
 * Draw callback that fills a circle, sized to the canvas's smaller side, with the packed ULong
 * color.
 */
package app.aurora

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasColorLambda(val color: ULong) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(Color(color))
    }
}
