// Shim: foundation.shape under its R8 names (f0.*).
package f0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt. */
object g_2 {
    /** RoundedCornerShape(size dp). */
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
