// Configuration of the RevenueCat stand-in (Purchases.kt): the offerings and packages it serves.
package com.revenuecat.purchases

object StandInOfferings {
    const val CURRENT = "default"

    val offerings = listOf(
        Offering(
            CURRENT,
            listOf(
                Package("\$rc_monthly", StoreProduct("earthbeat_pro_monthly", "EarthBeat Pro Monthly", "All Pro features, billed monthly", "€2.99")),
                Package("\$rc_annual", StoreProduct("earthbeat_pro_annual", "EarthBeat Pro Annual", "All Pro features, billed yearly", "€24.99")),
            ),
        ),
    )
}
