package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.daldatix.earthbeat.data.model.SchumannData

/** Small UI helpers the list items call. */
object UiFunctions {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun clipShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * A Schumann section (compiled-form call from PaywallItem kind 1, which shares a class with the paywall's
     * purchase button). No file constructs PaywallItem kind 1, and no composable in the tree takes these
     * parameters; the Tomsk screen draws its own cards in app/chart.
     */
    @JvmStatic
    fun schumannSection(
        data: SchumannData, enabled: Boolean, detail: Boolean, onFirst: () -> Unit, onSecond: () -> Unit,
        modifier: Modifier?, composer: Composer, changed: Int,
    ): Unit = TODO("no file constructs PaywallItem kind 1; the Tomsk screen draws its own cards in app/chart")
}
