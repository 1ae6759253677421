// Shim: compose.runtime under its R8 names (t0.*). Types alias the public runtime interfaces;
// obfuscated members are extensions that call the real member.
package t0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

typealias m_2 = Composer
typealias p_2 = Composer
typealias u0_2<T> = MutableState<T>
typealias z0_2 = MutableLongState
typealias e1_2 = CompositionLocalMap
typealias l_2 = Composer.Companion
typealias e2_2 = CompositionLocal<*>

/** Composer.Empty, the marker of an empty slot (`t0.l_2.a`). */
val Composer.Companion.a: Any get() = Empty

/** MutableLongState: read the value (the Tomsk time axis reads its clock state through it). */
fun MutableLongState.h(): Long = longValue

/** MutableLongState: write the value. */
fun MutableLongState.i(value: Long) {
    longValue = value
}

/** Composer.skipping. */
fun Composer.y(): Boolean = skipping

/** Composer.skipToGroupEnd. */
fun Composer.M() = skipToGroupEnd()

/** Composer.compoundKeyHash. */
@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compoundKeyHash

/** Composer.currentCompositionLocalMap. */
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

/** Composer.startReusableNode. */
fun Composer.X() = startReusableNode()

/** Composer.inserting. */
val Composer.O: Boolean get() = inserting

/** Composer.createNode. */
fun <T> Composer.m(factory: () -> T) = createNode(factory)

/** Composer.useNode. */
fun Composer.g0() = useNode()

/** Composer.rememberedValue. */
fun Composer.H(): Any? = rememberedValue()

/** Composer.updateRememberedValue. */
fun Composer.d0(value: Any?) = updateRememberedValue(value)

/** The shared end of groups: endNode for a node, else endReplaceGroup. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Composer.startReplaceGroup. */
fun Composer.T(key: Int) = startReplaceGroup(key)

/** Composer.changed. */
fun Composer.g(value: Any?): Boolean = changed(value)

/** Composer.changedInstance. */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** Composer.consume: the current value of a composition local. */
@OptIn(InternalComposeApi::class)
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)
