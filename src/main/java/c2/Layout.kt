// Shim: compose.ui.layout under its R8 names (c2.*).
package c2

import androidx.compose.ui.layout.MeasurePolicy

typealias k0 = MeasurePolicy
