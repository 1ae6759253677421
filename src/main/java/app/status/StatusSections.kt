// Names that app/ui2/PaywallSection.kt calls in its kind 1, which shares a class with the paywall's restore result
// (kind 0): that kind is the Aurora list. No file constructs PaywallSection kind 1; the Aurora screen draws its
// own items (app.aurora.AuroraScreen). The sections are app.aurora.AuroraScreens' four list items, in order.
package app.status

import app.aurora.AuroraScreens
import app.aurora.AuroraUiState

/** The Aurora screen's state: its list reads the status banner. */
typealias StatusState = AuroraUiState

/** The status banner message (AuroraUiState.statusBannerMessage). */
val AuroraUiState.status: String? get() = statusBannerMessage

/** The fixed sections of the Aurora list. */
object StatusSections {
    val header: Any get() = AuroraScreens.headerItem
    val intro: Any get() = AuroraScreens.aboutForecastItem
    val details: Any get() = AuroraScreens.understandingItem
    val footer: Any get() = AuroraScreens.zensaTraItem
}
