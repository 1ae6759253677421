/*
 * Acts as a two-argument composable body taking a composer and flags, whose caseId picks one of
 * eight renderings; its three untyped fields mean different things per case. Cases 0 and 1 put a
 * full-size LazyColumn over the LazyListState in payload and fill it with a remembered
 * QuaraNoLambda case 0 or 1. Cases 2, 4, 5 and 6 read the Glance LocalState preferences and let a
 * saved option name override the option in payload. Those cases then load that option's cached
 * JPEG from the cache directory if present and pass it to a card method on the EarthbeatWidget in
 * target. Case 3 and every other caseId pass two bitmaps to a preview method on the
 * EarthbeatWidget2 in payload.
 */
package app.gcp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.LocalState
import app.quarano.QuaraNoViewModel
import app.widget.AuroraForecast
import app.widget.EarthbeatWidget
import app.widget.EarthbeatWidget2
import app.widget.KpIndexOption
import app.widget.ForecastType
import app.widget.SolarActivity
import java.io.File
import t0.u0_2

/**
 * Field roles depend on caseId. In case 0, payload, argument1 and target are the list state, ui
 * state and view model. In case 2 they are the default AuroraForecast, a Context and the widget.
 * In case 3 they are the EarthbeatWidget2 and two bitmaps.
 */
class WidgetContent(
    val payload: Any?,
    val argument1: Any?,
    val target: Any?,
    val caseId: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (caseId) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val viewModel = target as GcpViewModel
                val uiState = argument1 as u0_2<*>
                // The body is skipped only when the flag bits equal 2 under mask 3 and the
                // composer allows skipping; any other combination runs it.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxSize()
                    val contentPadding = PaddingValues(bottom = 24.dp)
                    val listState = payload as LazyListState
                    composer.startReplaceGroup(-1181231250)
                    // The list builder is recreated when uiState is no longer equal to the stored
                    // one or viewModel is a different instance. Otherwise the remembered
                    // QuaraNoLambda is reused and LazyColumn receives the same content object.
                    val invalid = composer.changed(uiState) or composer.changedInstance(viewModel)
                    var content = composer.rememberedValue()
                    if (invalid || content == Composer.Empty) {
                        content = QuaraNoLambda(0, uiState, viewModel)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    LazyColumn(
                        modifier = modifier,
                        state = listState,
                        contentPadding = contentPadding,
                        content = content as LazyListScope.() -> Unit
                    )
                }
            }

            // This mirrors case 0, but builds QuaraNoLambda case 1 for the space weather
            // screen.
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val viewModel = target as QuaraNoViewModel
                val uiState = argument1 as u0_2<*>
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxSize()
                    val contentPadding = PaddingValues(bottom = 24.dp)
                    val listState = payload as LazyListState
                    composer.startReplaceGroup(2092498778)
                    val invalid = composer.changed(uiState) or composer.changedInstance(viewModel)
                    var content = composer.rememberedValue()
                    if (invalid || content == Composer.Empty) {
                        // Only the QuaraNoLambda case number, the view model type and the group
                        // key differ from case 0; the list state and padding are used the same
                        // way.
                        content = QuaraNoLambda(1, uiState, viewModel)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    LazyColumn(
                        modifier = modifier,
                        state = listState,
                        contentPadding = contentPadding,
                        content = content as LazyListScope.() -> Unit
                    )
                }
            }

            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                var auroraForecast = payload as AuroraForecast
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-534706435)
                    // LocalState is read inside its own replaceable group and cast to Preferences,
                    // so a widget state of any other type throws here.
                    val preferences = composer.consume(LocalState) as Preferences
                    composer.endReplaceableGroup()
                    // If no "aurora_option" is stored, savedName falls back to the payload's own
                    // name and the lookup finds that same entry. A stored name that matches no
                    // AuroraForecast entry leaves the payload's option unchanged too.
                    val savedName = preferences[stringPreferencesKey("aurora_option")] ?: auroraForecast.name
                    val saved = AuroraForecast.entries.firstOrNull { it.name == savedName }
                    if (saved != null) {
                        auroraForecast = saved
                    }
                    val context = argument1 as Context
                    // The image is chosen after the override, so a saved option also decides which
                    // cached file is read.
                    val imageFile = widgetImageFile(context, auroraForecast)
                    // A missing file gives a null bitmap, and decodeFile also returns null for a
                    // file it cannot decode; auroraCard must accept null in both cases.
                    val bitmap = if (imageFile.exists()) BitmapFactory.decodeFile(imageFile.absolutePath) else null
                    (target as EarthbeatWidget).auroraCard(bitmap, auroraForecast, composer, 0)
                }
            }

            3 -> {
                val composer = p1 as Composer
                // Only the flags are checked. argument1 and target are passed as nullable bitmaps,
                // so either preview image may be absent.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (payload as EarthbeatWidget2).showPreview(
                        argument1 as Bitmap?,
                        target as Bitmap?,
                        composer,
                        0
                    )
                }
            }

            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                var forecastSummary = payload as KpIndexOption
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-534706435)
                    val preferences = composer.consume(LocalState) as Preferences
                    composer.endReplaceableGroup()
                    // This is the same override rule as the aurora case, using the "kp_option" key
                    // and KpIndexOption.
                    val savedName = preferences[stringPreferencesKey("kp_option")] ?: forecastSummary.name
                    val saved = KpIndexOption.entries.firstOrNull { it.name == savedName }
                    if (saved != null) {
                        forecastSummary = saved
                    }
                    val context = argument1 as Context
                    // The file comes from the possibly overridden KpIndexOption, so kpIndexCard
                    // always gets the image matching the option it displays.
                    val imageFile = kpWidgetImageFile(context, forecastSummary)
                    val bitmap = if (imageFile.exists()) BitmapFactory.decodeFile(imageFile.absolutePath) else null
                    (target as EarthbeatWidget).kpIndexCard(bitmap, forecastSummary, composer, 0)
                }
            }

            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                var solarActivity = payload as SolarActivity
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-534706435)
                    val preferences = composer.consume(LocalState) as Preferences
                    composer.endReplaceableGroup()
                    // The same override applies with the "sun_option" key and SolarActivity. For
                    // example, a stored name equal to another SolarActivity entry replaces the
                    // payload's value before sunWidgetImageFile builds the path.
                    val savedName = preferences[stringPreferencesKey("sun_option")] ?: solarActivity.name
                    val saved = SolarActivity.entries.firstOrNull { it.name == savedName }
                    if (saved != null) {
                        solarActivity = saved
                    }
                    val context = argument1 as Context
                    val imageFile = sunWidgetImageFile(context, solarActivity)
                    val bitmap = if (imageFile.exists()) BitmapFactory.decodeFile(imageFile.absolutePath) else null
                    (target as EarthbeatWidget).sunCard(bitmap, solarActivity, composer, 0)
                }
            }

            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                var forecastType = payload as ForecastType
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-534706435)
                    val preferences = composer.consume(LocalState) as Preferences
                    composer.endReplaceableGroup()
                    // The same override applies with the "tomsk_forecast_option" key and
                    // ForecastType entries.
                    val savedName = preferences[stringPreferencesKey("tomsk_forecast_option")] ?: forecastType.name
                    val saved = ForecastType.entries.firstOrNull { it.name == savedName }
                    if (saved != null) {
                        forecastType = saved
                    }
                    val context = argument1 as Context
                    // As in the other cards, a missing cache file leads to tomskCard receiving a
                    // null bitmap rather than an error.
                    val imageFile = tomskWidgetImageFile(context, forecastType)
                    val bitmap = if (imageFile.exists()) BitmapFactory.decodeFile(imageFile.absolutePath) else null
                    (target as EarthbeatWidget).tomskCard(bitmap, forecastType, composer, 0)
                }
            }

            else -> {
                val composer = p1 as Composer
                // Any caseId above 6, or a negative one, lands here; it checks the flags like case
                // 3 but calls showAuraPreview.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (payload as EarthbeatWidget2).showAuraPreview(
                        argument1 as Bitmap?,
                        target as Bitmap?,
                        composer,
                        0
                    )
                }
            }
        }
    }

    /**
     * All four helpers build cacheDir/widget_<imageKey>.jpg and differ only in the enum type, so
     * the file read depends only on imageKey. They only build the path; the callers check exists()
     * before decoding.
     */
    companion object {
        private fun widgetImageFile(context: Context, forecast: AuroraForecast): File {
            return File(context.cacheDir, "widget_${forecast.imageKey}.jpg")
        }

        private fun kpWidgetImageFile(context: Context, forecast: KpIndexOption): File {
            return File(context.cacheDir, "widget_${forecast.imageKey}.jpg")
        }

        private fun sunWidgetImageFile(context: Context, forecast: SolarActivity): File {
            return File(context.cacheDir, "widget_${forecast.imageKey}.jpg")
        }

        private fun tomskWidgetImageFile(context: Context, forecast: ForecastType): File {
            return File(context.cacheDir, "widget_${forecast.imageKey}.jpg")
        }
    }
}
