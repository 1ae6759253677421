// compose.runtime's MutableState under its short name (t0.u0_2).
package t0

import androidx.compose.runtime.MutableState

typealias u0_2<T> = MutableState<T>
