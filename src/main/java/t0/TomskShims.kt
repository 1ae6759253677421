package t0

import androidx.compose.runtime.MutableLongState

/** The Tomsk time axis reads its clock state through h(). */
fun MutableLongState.h(): Long = longValue
