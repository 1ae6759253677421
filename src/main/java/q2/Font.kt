// Shim: compose.ui.text.font under its R8 names (q2.*).
package q2

import androidx.compose.ui.text.font.FontWeight

typealias f0_2 = FontWeight

/** FontWeight.SemiBold. */
val FontWeight.Companion.n: FontWeight get() = SemiBold
