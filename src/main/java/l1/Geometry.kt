// Shim: compose.ui.geometry under short names (l1.*). The file's JVM name is c_2, so Java's
// `l1.c_2.i(a, b)` reaches the Offset statics below; Kotlin sees the alias.
@file:JvmName("c_2")

package l1

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

private fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun pack(offset: Offset) = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

/** A boxed Offset from its packed form (x in the high 32 bits, y in the low 32 bits), for Java. */
fun box(packed: Long): Any = unpack(packed)

/** The packed form of a boxed Offset, for Java. */
fun unbox(boxed: Any): Long = pack(boxed as Offset)

/** Offset.plus on packed offsets. */
fun i(first: Long, second: Long): Long = pack(unpack(first) + unpack(second))
