/*
 * Composes one horizontal row by hand through the Composer API. It opens a reusable node and hands
 * it the measure policy, the composition locals, the compound key hash and the materialized
 * modifier. It then emits an 18 dp vector icon, a 10 dp wide child and a bodySmall text before
 * closing the node. The icon vector is built lazily and kept in the static nb.a_2.b, so later
 * compositions reuse it. Colors and typography come from composition locals cast to ColorScheme
 * and Typography.
 */
package feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.R
import o0.f0_2
import o0.k1_2
import o0.k3_2
import o0.r3_2
import y.z0_2

// Row with the e-mail icon and the call-to-action text.
@OptIn(InternalComposeApi::class)
object FeedCtaLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        // When the low two bits of flags equal 2, no parameter has changed; only then, and only
        // while the composer is skipping, is the whole group skipped so nothing is emitted.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontalPadding = 14f
            val spacing = 10f
            val modifierCompanion = Modifier
            // padding(14.dp, 10.dp) gives 14 dp left and right and 10 dp top and bottom; spacing
            // also sets the width after the icon, so changing it moves both.
            val modifier: Modifier = modifierCompanion.padding(horizontalPadding.dp, spacing.dp)
            val alignment = Alignment.CenterVertically
            val rowPolicy: MeasurePolicy = z0_2.a(Arrangement.Start, alignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val locals: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = f1.a_2.c(modifier, composer)
            val nodeFactory = e2.j_2.b
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            t0.d_2.U(rowPolicy, e2.j_2.g, composer)
            t0.d_2.U(locals, e2.j_2.f, composer)
            val setKeyHash = e2.j_2.j
            // The key hash is handed over only on insertion or when it differs from the remembered
            // value, so an unchanged hash costs nothing on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                m6.l_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            t0.d_2.U(materialized, e2.j_2.d, composer)
            // The icon is built once and cached.
            var icon: ImageVector? = nb.a_2.b
            if (icon == null) {
                // The path lives in a 24 by 24 viewport: a rounded rectangle from (2,4) to
                // (22,20), then a second shape traced through (20,8), (12,13), (4,8), (4,6),
                // (12,11), (20,6) and back to (20,8).
                val builder = ImageVector.Builder("Filled.Email", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = false)
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                path.moveTo(20.0f, 4.0f)
                path.lineTo(4.0f, 4.0f)
                path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                path.lineTo(2.0f, 18.0f)
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(16.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.lineTo(22.0f, 6.0f)
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.close()
                path.moveTo(20.0f, 8.0f)
                path.lineToRelative(-8.0f, 5.0f)
                path.lineToRelative(-8.0f, -5.0f)
                path.lineTo(4.0f, 6.0f)
                path.lineToRelative(8.0f, 5.0f)
                path.lineToRelative(8.0f, -5.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                builder.addPath(path.nodes, fill = fill)
                icon = builder.build()
                nb.a_2.b = icon
            }
            val iconModifier: Modifier = modifierCompanion.size(18.dp)
            val colorsLocal: CompositionLocal<*> = f0_2.a
            // The primary color of the consumed color scheme is passed as the raw value of the
            // Color, converted to Long.
            k1_2.b(icon, null, iconModifier, (composer.consume(colorsLocal) as ColorScheme).primary.value.toLong(), composer, 432, 0)
            y.d_2.b(modifierCompanion.width(spacing.dp), composer)
            val text = nb.a_2.a0(composer, R.string.feed_cta_text)
            val style = (composer.consume(r3_2.a) as Typography).bodySmall
            // Text color is onSecondaryContainer, read again from the same color scheme local, and
            // the style is the theme's bodySmall.
            k3_2.b(
                text, null, (composer.consume(colorsLocal) as ColorScheme).onSecondaryContainer.value.toLong(), 0L, null, 0L, null, null, 0L, 0, false,
                0, 0, null, style, composer, 0, 0, 65530,
            )
            // Closes the row node; it must pair with the startReusableNode call above.
            composer.endNode()
        }
        return Unit
    }
}
