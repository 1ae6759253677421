// Shim: compose.ui.geometry under its R8 names (l1.*).
package l1

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

/**
 * An Offset from its packed form (x in the high 32 bits, y in the low 32 bits), boxed, for Java
 * callers (`new l1.c_2(packed)` in compiled form).
 */
fun boxedOffset(packed: Long): Any = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
