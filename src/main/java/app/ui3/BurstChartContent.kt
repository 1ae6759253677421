package app.ui3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.color.ColorProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.tabs.TabsScreen
import app.widget.EarthbeatWidget
import com.daldatix.earthbeat.data.model.SchumannData

/**
 * Content of the burst chart card: either the tabs view or the schumann burst view.
 */
class BurstChartContent private constructor(
    val kind: Int,
    val loading: Boolean,
    val title: String? = null,
    val tagsState: State<Set<String>>? = null,
    val itemsState: State<List<String>>? = null,
    val data: SchumannData? = null,
    val widget: EarthbeatWidget? = null,
    val colors: ColorProvider? = null,
) {

    /**
     * Tabs variant (kind 0). The burst fields stay null.
     */
    constructor(
        title: String,
        loading: Boolean,
        tagsState: State<Set<String>>,
        itemsState: State<List<String>>,
    ) : this(kind = 0, loading = loading, title = title, tagsState = tagsState, itemsState = itemsState)

    /**
     * Burst variant (kind 1). title, tagsState and itemsState stay null.
     */
    constructor(
        loading: Boolean,
        data: SchumannData?,
        widget: EarthbeatWidget,
        colors: ColorProvider,
    ) : this(kind = 1, loading = loading, data = data, widget = widget, colors = colors)

    /**
     * [scope] is the unused content padding for the tabs view and the column scope for the burst view.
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

            else -> with(scope as ColumnScope) {
                // The same color is given for day and night, so the title does not change with the
                // theme.
                Text(
                    text = "Burst Activity",
                    style = TextStyle(
                        color = ColorProvider(day = Color(0xFFE0E0E0), night = Color(0xFFE0E0E0)),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // This and the closing weighted spacer split the leftover height equally,
                // centering the rows under the title.
                Spacer(modifier = GlanceModifier.defaultWeight())

                // Branch order matters. When loading and data is present, live burst values are
                // shown. When not loading, placeholders are shown. When loading with null data,
                // only the "Loading..." text appears, colored by colors.
                when {
                    loading && data != null -> {
                        // Each row reads the current value of its window, labelled 10m, 30m and
                        // 60m.
                        widget!!.burst(data.tenMinBurst.value, "10m")
                        Spacer(modifier = GlanceModifier.height(2.dp))
                        widget.burst(data.thirtyMinBurst.value, "30m")
                        Spacer(modifier = GlanceModifier.height(2.dp))
                        widget.burst(data.sixtyMinBurst.value, "60m")
                    }
                    !loading -> {
                        widget!!.placeholder("10m")
                        Spacer(modifier = GlanceModifier.height(2.dp))
                        widget.placeholder("30m")
                        Spacer(modifier = GlanceModifier.height(2.dp))
                        widget.placeholder("60m")
                    }
                    else ->
                        Text(
                            text = "Loading...",
                            style = TextStyle(color = colors!!, fontSize = 11.sp),
                        )
                }

                Spacer(modifier = GlanceModifier.defaultWeight())
            }
        }
    }
}
