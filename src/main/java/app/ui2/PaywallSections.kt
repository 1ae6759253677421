package app.ui2

/**
 * The fixed items of the paywall list (PaywallList), as composable singletons: the EarthBeat Pro
 * banner, the "Pro features" title above the product rows and the "Subscribe to Pro" title above
 * the package options.
 */
object PaywallSections {
    @JvmField
    val header = b1.c_2(1526386340, PaywallContent.proBanner, false)

    @JvmField
    val subheader = b1.c_2(-2009577163, PaywallContent.proFeatures, false)

    @JvmField
    val footer = b1.c_2(-1104575122, PaywallContent.subscribeLabel, false)
}
