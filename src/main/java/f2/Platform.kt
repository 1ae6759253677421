// Shim: compose.ui.platform under its R8 names (f2.*).
package f2

import androidx.compose.ui.platform.UriHandler

typealias z0_2 = UriHandler
