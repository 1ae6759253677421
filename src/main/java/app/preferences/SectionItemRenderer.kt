/*
 * Draws one clickable section header in the preferences list, picked by a fixed index given at
 * construction. The instance is called like a composable function from a lazy list item. Each
 * branch pairs a title string with a UniqueId value, and a click sends that value to the view
 * model as an action, so the view model decides what choosing a section does.
 */
package app.preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.widget.SectionHeader
import com.daldatix.earthbeat.R

/**
 * Clickable section header of the preferences list, chosen by [caseIndex].
 */
class SectionItemRenderer(
    private val viewModel: PreferencesViewModel,
    private val caseIndex: Int,
) {
    /**
     * Declared as the invoke operator so an instance can be called directly, for example
     * renderer(scope), inside a lazy list item.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Indices 0 to 4 map to Data Sources, Visible Tabs, Notifications, Subscription and
        // Contact; every other value, such as 5, 9 or -1, falls to the Links header.
        when (caseIndex) {
            0 -> {
                // The view model and the target id are held in locals captured by the onClick
                // lambda, so every click of this header sends the same pair.
                val model = viewModel
                val target = UniqueId.DataSources
                // SectionHeader gets its click behaviour through the modifier; the lambda ends in
                // Unit to match onClick's () -> Unit type.
                SectionHeader(
                    title = stringResource(R.string.data_sources),
                    modifier =
                        Modifier.clickable(
                            onClick = {
                                model.sendAction(target)
                                Unit
                            },
                        ),
                )
            }

            1 -> {
                val model = viewModel
                val target = UniqueId.VisibleTabs
                SectionHeader(
                    title = stringResource(R.string.visible_tabs),
                    modifier =
                        Modifier.clickable(
                            onClick = {
                                model.sendAction(target)
                                Unit
                            },
                        ),
                )
            }

            2 -> {
                val model = viewModel
                val target = UniqueId.Notifications
                SectionHeader(
                    title = stringResource(R.string.notifications),
                    modifier =
                        Modifier.clickable(
                            onClick = {
                                model.sendAction(target)
                                Unit
                            },
                        ),
                )
            }

            3 -> {
                val model = viewModel
                val target = UniqueId.Subscription
                SectionHeader(
                    title = stringResource(R.string.subscription),
                    modifier =
                        Modifier.clickable(
                            onClick = {
                                model.sendAction(target)
                                Unit
                            },
                        ),
                )
            }

            4 -> {
                val model = viewModel
                val target = UniqueId.Contact
                SectionHeader(
                    title = stringResource(R.string.contact),
                    modifier =
                        Modifier.clickable(
                            onClick = {
                                model.sendAction(target)
                                Unit
                            },
                        ),
                )
            }

            else -> {
                // The else branch keeps the when exhaustive for any Int, so an out-of-range index
                // still renders a header rather than nothing.
                val model = viewModel
                val target = UniqueId.Links
                SectionHeader(
                    title = stringResource(R.string.links),
                    modifier =
                        Modifier.clickable(
                            onClick = {
                                model.sendAction(target)
                                Unit
                            },
                        ),
                )
            }
        }
    }
}
