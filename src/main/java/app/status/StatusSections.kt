// Names of the Aurora screen's list (job 12) that app/ui2/PaywallSection.kt calls in its kind 1: R8 merged
// that list with the paywall's restore result (kind 0), so the file needs them to compile. That screen is
// not in the build yet. Until it comes these hold only the members PaywallSection calls; the sections stop
// with TODO rather than draw made-up content. Their likely bodies are app.aurora.AuroraScreens' items.
package app.status

import app.aurora.AuroraUiState

/** The Aurora screen's state: its list reads the status banner. */
typealias StatusState = AuroraUiState

/** The status banner message (AuroraUiState.statusBannerMessage). */
val AuroraUiState.status: String? get() = statusBannerMessage

/** The fixed sections of the Aurora list. */
object StatusSections {
    val header: Any get() = TODO("Aurora screen (job 12): its list sections are not in the build yet")
    val intro: Any get() = TODO("Aurora screen (job 12): its list sections are not in the build yet")
    val details: Any get() = TODO("Aurora screen (job 12): its list sections are not in the build yet")
    val footer: Any get() = TODO("Aurora screen (job 12): its list sections are not in the build yet")
}
