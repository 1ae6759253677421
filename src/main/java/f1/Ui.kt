// Shim: compose.ui (Modifier, Alignment) under its R8 names (f1.*).
package f1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias r_2 = Modifier
typealias o_2 = Modifier.Companion
typealias b_2 = Alignment.Companion

/** Modifier.Companion, the empty modifier (`f1.o_2.b`). */
val Modifier.Companion.b: Modifier get() = this

/** Alignment.Center. */
val Alignment.Companion.i: Alignment get() = Center

/** Alignment.Top. */
val Alignment.Companion.n: Alignment.Vertical get() = Top

/** Alignment.CenterVertically. */
val Alignment.Companion.o: Alignment.Vertical get() = CenterVertically

/** Alignment.CenterHorizontally. */
val Alignment.Companion.r: Alignment.Horizontal get() = CenterHorizontally
