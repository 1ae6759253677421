// Shim: material3 under short names (o0.*). The compiled-form calls reach
// these @Composable helpers through the Java bridges in this package; they take plain types (Long
// for colours, Float for dp, Int for a defaults mask in the original parameter order) so Java can call them.
package o0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import m2.textUnit

/** ColorScheme.primary, packed. */
val ColorScheme.a: Long get() = primary.value.toLong()

/** ColorScheme.onSecondaryContainer, packed. */
val ColorScheme.i: Long get() = onSecondaryContainer.value.toLong()

/** CircularProgressIndicator (indeterminate); bits 1-4 of [defaults] leave colour, width, track and cap at their defaults. */
@Composable
fun circularProgressIndicator(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, defaults: Int) {
    CircularProgressIndicator(
        modifier = modifier,
        color = if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        strokeWidth = if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        trackColor = if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        strokeCap = if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
    )
}

/**
 * Text. A set bit of [defaults] (positions of the full parameter list: 1 modifier, 2 color, 3 fontSize,
 * 5 fontWeight, 7 letterSpacing, 8 textDecoration, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap,
 * 13 maxLines, 14 minLines, 15 onTextLayout, 16 style) leaves that parameter at Text's default.
 */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, defaults: Int,
) {
    Text(
        text = text,
        modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
        color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (defaults and 32 != 0) null else fontWeight,
        letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = if (defaults and 256 != 0) null else textDecoration,
        textAlign = if (defaults and 512 != 0) null else textAlign as TextAlign?,
        lineHeight = if (defaults and 1024 != 0) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (defaults and 2048 != 0) TextOverflow.Clip else when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = if (defaults and 4096 != 0) true else softWrap,
        maxLines = if (defaults and 8192 != 0) Int.MAX_VALUE else maxLines,
        minLines = if (defaults and 16384 != 0) 1 else minLines,
        onTextLayout = if (defaults and 32768 != 0) null else onTextLayout,
        style = if (defaults and 65536 != 0 || style == null) LocalTextStyle.current else style,
    )
}

/**
 * Button. A set bit of [defaults] (1 modifier, 2 enabled, 3 shape, 4 colors, 5 elevation, 6 border,
 * 7 contentPadding) leaves that parameter at Button's default.
 */
@Composable
fun button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    border: BorderStroke?, contentPadding: PaddingValues?, content: @Composable RowScope.() -> Unit, defaults: Int,
) {
    Button(
        onClick = onClick,
        modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
        enabled = if (defaults and 4 != 0) true else enabled,
        shape = if (defaults and 8 != 0 || shape == null) ButtonDefaults.shape else shape,
        colors = if (defaults and 16 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
        elevation = if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
        border = if (defaults and 64 != 0) null else border,
        contentPadding = if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        content = content,
    )
}

/**
 * TextButton. A set bit of [defaults] (1 modifier, 2 enabled, 3 shape, 4 colors, 7 contentPadding) leaves
 * that parameter at TextButton's default.
 */
@Composable
fun textButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    contentPadding: PaddingValues?, content: @Composable RowScope.() -> Unit, defaults: Int,
) {
    TextButton(
        onClick = onClick,
        modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
        enabled = if (defaults and 4 != 0) true else enabled,
        shape = if (defaults and 8 != 0 || shape == null) ButtonDefaults.textShape else shape,
        colors = if (defaults and 16 != 0 || colors == null) ButtonDefaults.textButtonColors() else colors,
        contentPadding = if (defaults and 128 != 0 || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
        content = content,
    )
}

/** Icon(imageVector, contentDescription, modifier, tint); bits 2 (modifier) and 3 (tint) of [defaults] leave them at Icon's default. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
        tint = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
    )
}
