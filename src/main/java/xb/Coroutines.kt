// Shim: kotlinx.coroutines under its R8 names (xb.*).
package xb

import kotlinx.coroutines.CoroutineScope

typealias y_2 = CoroutineScope
