/*
 * Produces composable content for lazy list items as function objects. The constructor index
 * selects what each item emits: a header image with a localized subtitle, a fixed list of three
 * titled links, or a single fallback call for any other index.
 */
package app.ui

import com.daldatix.earthbeat.R
import app.zensatra.ZensaTraLink
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ListItemLambda(
    val index: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
            // The 0x11 mask keeps bits 0 and 4. Only the value 16 (bit 4 set, bit 0 clear),
            // together with composer.skipping, lets the item skip.
            composer.skipToGroupEnd()
            return
        }
        when (index) {
            0 -> {
                r7.d_2.e(
                    R.drawable.header_cumiana,
                    0,
                    null,
                    nb.CumianaShims.a0(composer, R.string.cumiana_subtitle),
                    composer,
                )
            }
            // The link list is built inside the call, so each run of this branch creates a new
            // list of three ZensaTraLink values.
            1 -> {
                ya.y_2.d(
                    listOf(
                        ZensaTraLink(
                            "What is the Schumann Resonance?",
                            "https://resonance.example/science/schumann-resonance/",
                        ),
                        ZensaTraLink(
                            "The Schumann resonance as a global thermometer",
                            "https://resonance.example/science/schumann-resonance-and-climate/",
                        ),
                        ZensaTraLink(
                            "Earthquakes and the Schumann resonance",
                            "https://resonance.example/science/earthquakes-and-schumann-resonance/",
                        ),
                    ),
                    null,
                    composer,
                    0,
                )
            }
            else -> {
                nb.CumianaShims.a(composer, 0)
            }
        }
    }

    /**
     * There is one shared instance each for indices 0, 1 and 2, which cover the header, link and
     * fallback branches.
     */
    companion object {
        val headerItem = ListItemLambda(0)
        val schumannLinksItem = ListItemLambda(1)
        val spacerItem = ListItemLambda(2)
    }
}
