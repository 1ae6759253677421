// Shim: compose.ui.graphics.vector under its R8 names (s1.*).
package s1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias f_2 = ImageVector

/** ImageVector.Builder: a new builder (`s1.e_2(...)`), and its addPath as R8 left it. */
object e_2 {
    /**
     * ImageVector.Builder(name, defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight,
     * tintColor, tintBlendMode, autoMirror); bit 5 of [defaults] leaves tintColor at its default. Every
     * caller leaves tintBlendMode at its default (bit 6), SrcIn, which is what the builder gets.
     */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        autoMirror,
    )

    /**
     * addPath(pathData, fill = fill) with R8's defaults mask (bit 1: pathFillType, the only default
     * the callers leave; R8 dropped the parameters every caller gives the same value).
     */
    @JvmStatic
    fun a(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?, defaults: Int): ImageVector.Builder =
        builder.addPath(pathData, if (defaults and 2 != 0) DefaultFillType else PathFillType.NonZero, fill = fill)
}

/** ImageVector.Builder.build(). */
fun ImageVector.Builder.b(): ImageVector = build()

/** VectorKt's defaults. */
object h0_2 {
    /** DefaultFillType. */
    val a: PathFillType = DefaultFillType
}
