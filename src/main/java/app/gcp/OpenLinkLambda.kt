package app.gcp

import androidx.compose.ui.platform.UriHandler

/**
 * Opens one fixed page through the UriHandler, selected by [kind]: 1 the privacy policy, 2 the
 * terms of use (the paywall's legal links), 5 NOAA's aurora forecast, 6 SpaceWeatherLive (the
 * aurora attributions).
 */
class OpenLinkLambda(private val uriHandler: UriHandler, private val kind: Int) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri(
            when (kind) {
                1 -> "https://product.example/privacy"
                2 -> "https://product.example/terms"
                5 -> "https://www.swpc.noaa.gov/products/aurora-30-minute-forecast"
                else -> "https://www.spaceweatherlive.com"
            }
        )
    }
}
