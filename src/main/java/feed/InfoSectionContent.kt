/*
 * Supplies the composable bodies of the info screen's cards, chosen by kind. These are an action
 * card, a card of community links, a card of attribution links and a contact card. Kinds 2 and 4
 * build cards whose content is a nested InfoSectionContent of kind 1 or 3 with the same context,
 * and the fallback kind builds its card around ContactContent. Each branch first checks the
 * changed flags and composer.skipping. Click handlers are remembered and rebuilt only when the
 * context or the URL changes.
 */
package feed

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.daldatix.earthbeat.R
import common.ContactContent
import common.ContextAction
import links.LinkLabel
import links.OpenLinkAction
import ui.ActionCard
import ui.DataCard

/** Composable content of the info screen's cards and their list items; [kind] selects which one. */
@Suppress("UNCHECKED_CAST")
class InfoSectionContent(
    val context: Context,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                // A value of 16 means bit 0x10 is set and bit 0x01 is clear. Example: flags 16
                // while skipping jumps to the group end, and flags 17 or 0 always redraw the
                // content.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each startReplaceGroup opens a group that the matching endReplaceGroup closes,
                    // so the pairs must stay balanced.
                    composer.startReplaceGroup(-1946451512)
                    // The ContextAction is recreated only when the context instance changed or
                    // when no value is remembered yet, so ActionCard keeps the same click lambda
                    // across recompositions.
                    val invalid = composer.changedInstance(context)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ContextAction(context, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ActionCard(onClick as () -> Unit, composer, 0)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each pair holds a string resource used for the label and the URL that the
                    // row opens.
                    val links = listOf(
                        Pair(R.string.reddit_earthbeat, "https://forum.example/r/community"),
                        Pair(R.string.telegram_earthbeat, "https://chat.example/community"),
                        Pair(R.string.product_page, "https://product.example"),
                        Pair(R.string.privacy_policy, "https://product.example/privacy"),
                    )
                    for (link in links) {
                        val labelRes = link.first
                        val url = link.second
                        // The same group key is opened once per row, so each row keeps its own
                        // remembered handler. changed(url) rebuilds a row's OpenLinkAction when a
                        // different URL lands at that position.
                        composer.startReplaceGroup(1141236594)
                        val invalid = composer.changedInstance(context) or composer.changed(url)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            onClick = OpenLinkAction(context, 0, url)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        // Each row gets 2.dp padding above and below, and its content is built
                        // from LinkLabel for that row's resource.
                        o0.g2.i(
                            onClick as () -> Unit, null, false, null, null, PaddingValues(0.dp, 2.dp, 0.dp, 2.dp),
                            b1.d_2.c(-1730318431, LinkLabel(labelRes, 0), composer), composer, 817889280, 382
                        )
                    }
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card's title comes from R.string.community_and_info, and its content is
                    // the kind 1 link list.
                    DataCard(
                        nb.a_2.a0(composer, R.string.community_and_info), null, null,
                        b1.d_2.c(781483293, InfoSectionContent(context, 1), composer), composer, 3072, 6
                    )
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same pattern as kind 1, but OpenLinkAction and LinkLabel receive 1 instead
                    // of 0.
                    val links = listOf(
                        Pair(R.string.attribution_tomsk, "http://sos70.ru"),
                        Pair(R.string.attribution_cumiana, "https://station.example/cumiana"),
                        Pair(R.string.attribution_noaa, "https://www.swpc.noaa.gov"),
                        Pair(R.string.attribution_gfz, "https://www.gfz-potsdam.de"),
                        Pair(R.string.attribution_gcp, "https://gcp2.net/"),
                    )
                    for (link in links) {
                        val labelRes = link.first
                        val url = link.second
                        composer.startReplaceGroup(1141269714)
                        val invalid = composer.changedInstance(context) or composer.changed(url)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            onClick = OpenLinkAction(context, 1, url)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        o0.g2.i(
                            onClick as () -> Unit, null, false, null, null, PaddingValues(0.dp, 2.dp, 0.dp, 2.dp),
                            b1.d_2.c(803259250, LinkLabel(labelRes, 1), composer), composer, 817889280, 382
                        )
                    }
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title uses R.string.attribution, and the content is the kind 3
                    // attribution list.
                    DataCard(
                        nb.a_2.a0(composer, R.string.attribution), null, null,
                        b1.d_2.c(1359701366, InfoSectionContent(context, 3), composer), composer, 3072, 6
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both values are obtained before DataCard is called and are passed with the
                    // context into ContactContent, under the title from R.string.get_in_touch.
                    val feedback = nb.a_2.a0(composer, R.string.earthbeat_feedback)
                    val bugReport = nb.a_2.a0(composer, R.string.earthbeat_bug_report)
                    DataCard(
                        nb.a_2.a0(composer, R.string.get_in_touch), null, null,
                        b1.d_2.c(-1582982177, ContactContent(context, feedback, bugReport, 4, false), composer),
                        composer, 3072, 6
                    )
                }
                return Unit
            }
        }
    }
}
