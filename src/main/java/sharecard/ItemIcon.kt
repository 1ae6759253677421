package sharecard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List

/** The icon before each row of the tab-title list (ComposableDestinations' list case). */
val ItemIcon = Icons.AutoMirrored.Filled.List
