package app.ui2

/** Button labels of the paywall (PaywallContent kinds), as composable singletons. */
object PaywallComposableSingletons {
    /** "Privacy policy", the first legal link (PaywallInfoItem kind 0). */
    @JvmField
    val firstButtonContent = b1.c_2(-1580093155, PaywallContent.privacyButton, false)

    /** "Terms of use", the second legal link (PaywallInfoItem kind 0). */
    @JvmField
    val secondButtonContent = b1.c_2(1063391492, PaywallContent.termsButton, false)

    /** "OK", closing the restore message. */
    @JvmField
    val okButtonContent = b1.c_2(-311924917, PaywallContent.okButton, false)

    /** "Retry", reloading the offerings after a failure. */
    @JvmField
    val retryButtonContent = b1.c_2(2130564138, PaywallContent.retryButton, false)

    /** "Not now", closing the paywall. */
    @JvmField
    val notNowButtonContent = b1.c_2(-1716948013, PaywallContent.notNowButton, false)
}
