/*
 * Renders a text value in one of several layouts picked by kind, as an object called with three
 * untyped arguments. invoke treats the second argument as the composer, the third as an integer
 * change mask, and, only for kind 10, the first as a modifier. Most kinds pass the text to
 * SectionHeader with the same padded modifier, while kinds 5, 9 and 10 draw it through other
 * calls.
 */
package app.ui

import ui.SectionHeader

class ItemContent(
    val text: String,
    val kind: Int,
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        val composer = p2 as t0.m_2
        // This is a var because kind 10 ORs modifier bits into it before testing it.
        var changed = (p3 as Number).toInt()
        when (kind) {
            // The test (changed and 0x11) == 16 needs bit 4 set and bit 0 clear: 0x10 passes,
            // while 0x11 and 0x00 fail.
            0 -> {
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0x11) == 16 && (composer as t0.p_2).y()) (composer as t0.p_2).M()
                else SectionHeader(48, 0, androidx.compose.foundation.layout.a_2.l(f1.o_2.b, 16f, 8f), text, composer)
            }
            // Kind 1 passes 0 and 2 as its first arguments and null where the other SectionHeader
            // branches pass a padded modifier.
            1 -> {
                if ((changed and 0x11) == 16 && (composer as t0.p_2).y()) (composer as t0.p_2).M()
                else SectionHeader(0, 2, null, text, composer)
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as t0.p_2).y()) (composer as t0.p_2).M()
                else SectionHeader(48, 0, androidx.compose.foundation.layout.a_2.l(f1.o_2.b, 16f, 8f), text, composer)
            }
            3 -> {
                if ((changed and 0x11) == 16 && (composer as t0.p_2).y()) (composer as t0.p_2).M()
                else SectionHeader(48, 0, androidx.compose.foundation.layout.a_2.l(f1.o_2.b, 16f, 8f), text, composer)
            }
            4 -> {
                if ((changed and 0x11) == 16 && (composer as t0.p_2).y()) (composer as t0.p_2).M()
                else SectionHeader(48, 0, androidx.compose.foundation.layout.a_2.l(f1.o_2.b, 16f, 8f), text, composer)
            }
            // Kind 5 never tests the change mask, so every call reaches the text call.
            5 -> {
                val typographyLocal: t0.e2_2 = o0.r3_2.a
                val style: m2.f0_2 = ((composer as t0.p_2).l(typographyLocal) as o0.q3_2).l
                val color = ((composer as t0.p_2).l(o0.f0_2.a) as o0.d0_2).s
                val modifier = androidx.compose.foundation.layout.a_2.o(f1.o_2.b, 0f, 0f, 0f, 8, 7)
                o0.k3_2.b(text, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 48, 0, 65528)
            }
            6 -> {
                if ((changed and 0x11) == 16 && (composer as t0.p_2).y()) (composer as t0.p_2).M()
                else SectionHeader(48, 0, androidx.compose.foundation.layout.a_2.l(f1.o_2.b, 16f, 8f), text, composer)
            }
            7 -> {
                if ((changed and 0x11) == 16 && (composer as t0.p_2).y()) (composer as t0.p_2).M()
                else SectionHeader(48, 0, androidx.compose.foundation.layout.a_2.l(f1.o_2.b, 16f, 8f), text, composer)
            }
            8 -> {
                if ((changed and 0x11) == 16 && (composer as t0.p_2).y()) (composer as t0.p_2).M()
                else SectionHeader(48, 0, androidx.compose.foundation.layout.a_2.l(f1.o_2.b, 16f, 8f), text, composer)
            }
            // Kind 9 also skips the mask test and draws on every call.
            9 -> {
                // Lock icon, a small gap, then the label.
                val iconSize = q5.q_2.l(12)
                val iconDayColor = m1.p0_2.d(0xFF32CD32L)
                val iconNightColor = m1.p0_2.d(0xFF32CD32L)
                val iconColors = a5.b_2(iconDayColor, iconNightColor)
                wc.l_2.g("\uD83D\uDD12", null, f5.f_2(iconColors, z2.m_2(iconSize), null, 124), 0, composer, 6, 10)
                wc.l_2.f(wc.d_2.F(4), composer, 0)
                val labelSize = q5.q_2.l(11)
                val labelDayColor = m1.p0_2.d(0xFF8E8E93L)
                val labelNightColor = m1.p0_2.d(0xFF8E8E93L)
                val labelColors = a5.b_2(labelDayColor, labelNightColor)
                val labelStyle = f5.f_2(labelColors, z2.m_2(labelSize), null, 124)
                wc.l_2.g(text, null, labelStyle, 0, composer, 0, 10)
            }
            10 -> {
                val modifier = p1 as f1.r_2
                // If bits 1–2 are both zero, the modifier's state is filled in: 4 when the
                // composer's g returns true for it, else 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as t0.p_2).g(modifier)) 4 else 2
                }
                // Example: changed 0x10 with g false becomes 0x12, and 0x12 and 0x13 is 18, so it
                // may skip. With g true it becomes 0x14, which masks to 16, so it draws.
                if ((changed and 0x13) == 18 && (composer as t0.p_2).y()) (composer as t0.p_2).M()
                else {
                    val contentScale: c2.i = c2.j_2.g
                    // The flags take changed's bits 1–3 into bits 7–9 and OR in 0x180030. For
                    // changed 0x12 this gives 0x080, so the flags are 0x1800B0.
                    q5.q_2.a(text, null, modifier, contentScale, composer, changed shl 6 and 0x380 or 0x180030)
                }
            }
            else -> {
                // Any kind outside 0–10 lands here and behaves exactly like kind 0.
                if ((changed and 0x11) == 16 && (composer as t0.p_2).y()) (composer as t0.p_2).M()
                else SectionHeader(48, 0, androidx.compose.foundation.layout.a_2.l(f1.o_2.b, 16f, 8f), text, composer)
            }
        }
    }
}
