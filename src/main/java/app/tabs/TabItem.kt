/*
 * Describes one tab: its id, string and drawable resources, route, and whether it can be hidden.
 */
package app.tabs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TabItem(
    val id: Int,
    @param:StringRes val titleRes: Int,
    @param:DrawableRes val iconRes: Int,
    val route: String,
    val hideable: Boolean,
)
