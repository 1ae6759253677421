package app.ui2

import androidx.compose.runtime.internal.composableLambdaInstance

/** Button labels of the paywall (PaywallContent kinds), as composable singletons. */
object PaywallComposableSingletons {
    /** "Privacy policy", the first legal link (PaywallInfoItem kind 0). */
    @JvmField
    val firstButtonContent = composableLambdaInstance(-1580093155, false, PaywallContent.privacyButton)

    /** "Terms of use", the second legal link (PaywallInfoItem kind 0). */
    @JvmField
    val secondButtonContent = composableLambdaInstance(1063391492, false, PaywallContent.termsButton)

    /** "OK", closing the restore message. */
    @JvmField
    val okButtonContent = composableLambdaInstance(-311924917, false, PaywallContent.okButton)

    /** "Retry", reloading the offerings after a failure. */
    @JvmField
    val retryButtonContent = composableLambdaInstance(2130564138, false, PaywallContent.retryButton)

    /** "Not now", closing the paywall. */
    @JvmField
    val notNowButtonContent = composableLambdaInstance(-1716948013, false, PaywallContent.notNowButton)
}
