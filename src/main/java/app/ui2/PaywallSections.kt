package app.ui2

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The fixed items of the paywall list (PaywallList), as composable singletons: the EarthBeat Pro
 * banner, the "Pro features" title above the product rows and the "Subscribe to Pro" title above
 * the package options.
 */
object PaywallSections {
    @JvmField
    val header = composableLambdaInstance(1526386340, false, PaywallContent.proBanner)

    @JvmField
    val subheader = composableLambdaInstance(-2009577163, false, PaywallContent.proFeatures)

    @JvmField
    val footer = composableLambdaInstance(-1104575122, false, PaywallContent.subscribeLabel)
}
