// Shim: xa.b0_2 is kotlin.Unit under its R8 name. The file's JVM name is b0_2, so Java's
// `xa.b0_2.a` reads the field below, and Kotlin's `b0_2.a` reads the extension on Unit.
@file:JvmName("b0_2")

package xa

typealias b0_2 = Unit

/** Unit, for Java callers (`xa.b0_2.a`). */
@JvmField
val a: Unit = Unit

/** Unit, for Kotlin callers (`b0_2.a`). */
val Unit.a: Unit get() = Unit
