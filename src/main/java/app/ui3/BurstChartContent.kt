package app.ui3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.tabs.TabsScreen

/**
 * Content of the burst chart card: the tabs view. (The Schumann widget's burst view is
 * app.widget.BurstChart.)
 */
class BurstChartContent private constructor(
    val kind: Int,
    val loading: Boolean,
    val title: String? = null,
    val tagsState: State<Set<String>>? = null,
    val itemsState: State<List<String>>? = null,
) {

    /**
     * Tabs variant (kind 0).
     */
    constructor(
        title: String,
        loading: Boolean,
        tagsState: State<Set<String>>,
        itemsState: State<List<String>>,
    ) : this(kind = 0, loading = loading, title = title, tagsState = tagsState, itemsState = itemsState)

    /**
     * [scope] is the unused content padding of the tabs view.
     */
    @Composable
    fun Content(scope: Any) {
        // The !! below hold because the primary constructor is private, so each kind is built only
        // by its own constructor with those fields set.
        when (kind) {
            // The loading flag is passed on as isMetered.
            0 ->
                TabsScreen(
                    modifier = Modifier.padding(
                        bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
                    ),
                    tags = tagsState!!.value,
                    items = itemsState!!.value,
                    title = title!!,
                    isMetered = loading,
                )
        }
    }
}
