// Shim: foundation.layout's PaddingValues(start, top, end, bottom) under its R8 name (y.u0_2), in dp.
package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun u0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
