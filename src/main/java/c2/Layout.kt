// Shim: compose.ui.layout under its R8 names (c2.*).
package c2

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

typealias k0 = MeasurePolicy

/** ContentScale.Companion. */
object j_2 {
    /** ContentScale.Crop (the app's store icon is cropped into its rounded frame). */
    @JvmField
    val f: ContentScale = ContentScale.Crop
}
