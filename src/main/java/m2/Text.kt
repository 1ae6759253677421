// Shim: compose.ui.text under a short name (m2.*).
package m2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A TextUnit from its packed form: the unit type in bits 32-39 (1 sp, 2 em), the value's float bits below. */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xff00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/**
 * TextStyle.copy with the parameters the callers pass: a set bit of [defaults] (positions of copy's full list:
 * 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing, 12 textDecoration, 17 lineHeight) keeps the
 * style's value. The two slots typed Nothing? are not identified; every caller passes null there.
 */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, unknown4: Nothing?, letterSpacing: Long,
    textDecoration: TextDecoration?, lineHeight: Long, unknown8: Nothing?, defaults: Int,
): TextStyle = style.copy(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (defaults and 4 != 0) null else fontWeight,
    letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    textDecoration = if (defaults and 4096 != 0) null else textDecoration,
    lineHeight = if (defaults and 131072 != 0) TextUnit.Unspecified else textUnit(lineHeight),
)
