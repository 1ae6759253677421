// Shim: compose.runtime under its R8 names (t0.*). Types alias the public runtime interfaces;
// obfuscated members are extensions that call the real member.
package t0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias m_2 = Composer
typealias p_2 = Composer
typealias u0_2<T> = MutableState<T>
typealias d2_2<T> = State<T>
typealias x0_2 = MutableFloatState
typealias s0_2 = MutableIntState
typealias y0_2 = MutableIntState
typealias z0_2 = MutableLongState

/** MutableFloatState: read the value. */
fun MutableFloatState.h(): Float = floatValue

/** MutableFloatState: write the value. */
fun MutableFloatState.i(value: Float) {
    floatValue = value
}

/** MutableIntState: read the value. */
fun MutableIntState.h(): Int = intValue

/** MutableIntState: write the value. */
fun MutableIntState.i(value: Int) {
    intValue = value
}

/** MutableLongState: write the value. */
fun MutableLongState.i(value: Long) {
    longValue = value
}
