/*
 * Renders one of three home-screen widgets chosen by the constructor's variant: 0 shows a Cumiana
 * image, 1 a Tomsk image, and anything else an aura image. provideGlance first loads the needed
 * bitmaps on the IO dispatcher, then hands them to a panel composable through provideContent. Each
 * panel is a tappable dark column that opens a view intent for its own URI. For variants 0 and 1,
 * the panel picks between a square and a full-width image from the widget's current size. It then
 * delegates the title and image to SectionContent.
 */
package app.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import com.daldatix.earthbeat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Widget showing the Cumiana, Tomsk or aura panel depending on [variant].
 */
class EarthbeatWidget2(private val variant: Int) : GlanceAppWidget() {

    /**
     * Exact makes LocalSize report the widget's real size, which the aspect check in CumianaPanel
     * and TomskPanel depends on. Single gives the aura panel one layout whatever its size.
     */
    override val sizeMode: SizeMode = when (variant) {
        0 -> SizeMode.Exact
        1 -> SizeMode.Exact
        2 -> SizeMode.Single
        else -> SizeMode.Exact
    }

    /** Two instances of the same variant are the same widget (WidgetUpdates picks a kind's placed widgets by it). */
    override fun equals(other: Any?): Boolean = other is EarthbeatWidget2 && other.variant == variant

    /**
     * Matches equals, so two instances of the same variant hash alike.
     */
    override fun hashCode(): Int = variant

    /**
     * Every bitmap is loaded before provideContent is called, so composition only draws values
     * that are already loaded. Any bitmap may be null, and SectionContent shows a loading text for
     * a null Cumiana or Tomsk image.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        when (variant) {
            // Variant 0: Cumiana
            0 -> {
                val bmp = withContext(Dispatchers.IO) {
                    // The result is nullable, so the crop below and the panel must both cope with
                    // a missing image.
                    WidgetBitmapLoader.downloadBitmap(context, "http://station.example/cumiana/last-plotted.jpg", "widget_cumiana.jpg")
                }
                // This is the excess of width over height, floored at zero. For example, 1200x800
                // gives 400, and 800x800 or 600x900 both give 0.
                val diff = bmp?.let { (it.width - it.height).coerceAtLeast(0) } ?: 0
                
                // Square crop taken from the right edge of the original; a portrait image gives
                // the square of its width from the top.
                val baseSq = bmp?.let { val side = minOf(it.width, it.height); Bitmap.createBitmap(it, diff, 0, side, side) }
                
                // Both the square crop and the uncropped original are passed, so the panel can
                // choose between them at each size.
                provideContent { CumianaPanel(baseSq, bmp) }
            }
            1 -> {
                // The two downloads run one after the other, and the full image only starts once
                // the square one has returned. Either result may be null on its own.
                val sqBmp = withContext(Dispatchers.IO) {
                    WidgetBitmapLoader.downloadBitmap(context, "https://cdn.example/schumann_resonance_SQ.jpg", "widget_tomsk_sq.jpg")
                }
                val ratioBmp = withContext(Dispatchers.IO) {
                    WidgetBitmapLoader.downloadBitmap(context, "https://cdn.example/schumann_resonance.jpg", "widget_tomsk_full.jpg")
                }
                provideContent { TomskPanel(sqBmp, ratioBmp) }
            }
            else -> {
                // The updater's run result is used as a nullable bitmap for the aura panel.
                val auraBitmap = withContext(Dispatchers.IO) { AuraWidgetUpdater(0, context).run() as Bitmap? }
                provideContent { AuraPanel(auraBitmap) }
            }
        }
    }

    @Composable
    fun CumianaPanel(bitmap: Bitmap?, bitmapWide: Bitmap?) {
        // Wide means the width is more than 1.3 times the height. At 260x180 dp, 180*1.3=234 is
        // below 260, so the wide bitmap is shown. At 200x180 dp the square one is shown.
        val size = LocalSize.current
        // Wide widgets show the uncropped image, the others the square one
        val shown = if (size.width > size.height * 1.3f) bitmapWide else bitmap
        Column(
            modifier = GlanceModifier.fillMaxSize().padding(8.dp).cornerRadius(16.dp)
                .background(ColorProvider(day = Color(0xFF1C1C1E), night = Color(0xFF1C1C1E)))
                .clickable(actionStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse("earthbeat://cumiana"))))
        ) {
            // A null image here makes SectionContent draw the loading text instead.
            SectionContent(0, shown)
        }
    }

    @Composable
    fun AuraPanel(bitmap: Bitmap?) {
        // The subtitle is read from resources during composition, so it follows the context's
        // current configuration.
        val subtitle = LocalContext.current.getString(R.string.aura_header_subtitle)
        // Start alignment keeps the aura header content against the left edge, unlike the station
        // panels, which use the default.
        Column(
            modifier = GlanceModifier.fillMaxSize().padding(8.dp).cornerRadius(16.dp)
                .background(ColorProvider(day = Color(0xFF1C1C1E), night = Color(0xFF1C1C1E)))
                .clickable(actionStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse("earthbeat://aura")))),
            horizontalAlignment = Alignment.Start
        ) {
            AuraHeaderContent(subtitle, bitmap)
        }
    }

    @Composable
    fun TomskPanel(bitmap: Bitmap?, bitmapWide: Bitmap?) {
        // This is the same 1.3 aspect threshold as CumianaPanel, applied to the Tomsk square and
        // full images.
        val size = LocalSize.current
        // Wide widgets show the full image, the others the square one
        val shown = if (size.width > size.height * 1.3f) bitmapWide else bitmap
        Column(
            modifier = GlanceModifier.fillMaxSize().padding(8.dp).cornerRadius(16.dp)
                .background(ColorProvider(day = Color(0xFF1C1C1E), night = Color(0xFF1C1C1E)))
                .clickable(actionStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse("earthbeat://tomsk"))))
        ) {
            // Variant 1 reaches SectionContent's else branch, which draws the Tomsk title.
            SectionContent(1, shown)
        }
    }
}
