/*
 * Fills a list scope with the items of one of four screens, picked by caseIndex, by calling
 * z.g_2.q0 once per item. Each screen has a leading item, an optional status row built from its ui
 * state's cooldownMessage, a run of content sections built from uiState and contentState, and
 * trailing items. Both constructor states are stored and only read inside invoke, so each call
 * sees their values at that moment. Every branch ends by returning b0_2.a.
 */
package app.ui

import java.util.TimeZone
import t0.u0_2
import xa.b0_2
import quarano.KpIndexItems
import quarano.KpIndexUiState
import app.quarano.ui.QuaraNoLambda
import app.jallania.JallaniaContent
import jallania.JallaniaItems
import app.jallania.JallaniaUiState
import solar.SolarItems
import solar.SunUiState
import app.ui.CumianaUiState as StatusUiState

/**
 * Builds the item list for one screen, chosen by caseIndex: 0 for status, 1 for Kp-Index, 2 for
 * Jallania, and anything else for Sun. The order of the calls is the order of the items.
 */
class ForecastListBuilder(uiState: u0_2<*>, contentState: u0_2<*>, val caseIndex: Int) : lb.c_2<Any?, Any?> {
    /**
     * Kept so invoke can read uiState.value on each call. Its value must be the ui-state type that
     * matches caseIndex (StatusUiState, KpIndexUiState, JallaniaUiState or SunUiState), or the
     * cast in invoke throws ClassCastException.
     */
    val uiState: u0_2<*> = uiState
    /**
     * Never read directly here. It is only handed to the MonitoringScreenContent and QuaraNoLambda
     * instances the branches create.
     */
    val contentState: u0_2<*> = contentState
    /**
     * p0 must be a z.g_2, or the cast throws ClassCastException. In every branch, q0 calls with a
     * string key pass 2 as the last argument and calls with a null key pass 3.
     */
    override fun invoke(p0: Any?): Any? {
        val scope = p0 as z.g_2
        when (caseIndex) {
            0 -> {
                z.g_2.q0(scope, null, FetchSources.headerItem, 3)
                val status = (uiState.value as StatusUiState).cooldownMessage
                // The status row is added only when cooldownMessage is non-null and
                // ub.p_2.V(status) returns false. Otherwise the list goes straight from the
                // leading item to the sections.
                if (status != null && !ub.p_2.V(status)) {
                    // The second ItemContent argument differs per screen: 0 here, and 3, 6 and 7
                    // in the other branches.
                    val statusContent = ItemContent(status, 0)
                    // Each wrapped item in this builder passes b1.c_2 its own integer constant,
                    // together with the content and true.
                    z.g_2.q0(scope, "status", b1.c_2(-1752924307, statusContent, true), 2)
                }
                // This screen's sections use MonitoringScreenContent indices 0 to 3. The Jallania
                // branch uses 4 to 7 with the same two states.
                val sectionOne = MonitoringScreenContent(uiState, contentState, 0)
                z.g_2.q0(scope, null, b1.c_2(-1856435183, sectionOne, true), 3)
                val sectionTwo = MonitoringScreenContent(uiState, contentState, 1)
                z.g_2.q0(scope, null, b1.c_2(-510680976, sectionTwo, true), 3)
                val sectionThree = MonitoringScreenContent(uiState, contentState, 2)
                z.g_2.q0(scope, null, b1.c_2(835073231, sectionThree, true), 3)
                val sectionFour = MonitoringScreenContent(uiState, contentState, 3)
                z.g_2.q0(scope, null, b1.c_2(-2114139858, sectionFour, true), 3)
                z.g_2.q0(scope, null, FetchSources.infoItem, 3)
                z.g_2.q0(scope, null, FetchSources.footerItem, 3)
                return b0_2.a
            }
            1 -> {
                z.g_2.q0(scope, null, KpIndexItems.headerItem, 3)
                // Same layout as the status branch, but this cast requires a KpIndexUiState.
                val status = (uiState.value as KpIndexUiState).cooldownMessage
                if (status != null && !ub.p_2.V(status)) {
                    val statusContent = ItemContent(status, 3)
                    z.g_2.q0(scope, "status", b1.c_2(-630998689, statusContent, true), 2)
                }

                // The five keyed panels use odd QuaraNoLambda indices 1 to 9, all over
                // contentState. Their string keys are unique within this branch.
                val kpCurrentContent = QuaraNoLambda(contentState, 1)
                z.g_2.q0(scope, "kp_current", b1.c_2(-734509565, kpCurrentContent, true), 2)
                val kpForecastContent = QuaraNoLambda(contentState, 3)
                z.g_2.q0(scope, "kp_forecast", b1.c_2(611244642, kpForecastContent, true), 2)
                val hp30Content = QuaraNoLambda(contentState, 5)
                z.g_2.q0(scope, "hp30", b1.c_2(1956998849, hp30Content, true), 2)
                val hp60Content = QuaraNoLambda(contentState, 7)
                z.g_2.q0(scope, "hp60", b1.c_2(-992214240, hp60Content, true), 2)
                val dRegionContent = QuaraNoLambda(contentState, 9)
                z.g_2.q0(scope, "d_region", b1.c_2(353539967, dRegionContent, true), 2)

                // These two prebuilt items carry string keys and so pass 2, unlike the unkeyed
                // footer that follows.
                z.g_2.q0(scope, "about_kp", KpIndexItems.aboutKpItem, 2)
                z.g_2.q0(scope, "deeper", KpIndexItems.deeperItem, 2)

                z.g_2.q0(scope, null, KpIndexItems.footerItem, 3)

                return b0_2.a
            }
            2 -> {
                // In this branch the leading item is not a prebuilt item. It is a QuaraNoLambda
                // over uiState with index 12, wrapped like the sections.
                val headerContent = QuaraNoLambda(uiState, 12)
                z.g_2.q0(scope, null, b1.c_2(-346259798, headerContent, true), 3)
                val tz: TimeZone = JallaniaContent.TIME_ZONE
                // The cast requires a JallaniaUiState. As in the other branches, the message is
                // read after the leading item has been added.
                val status = (uiState.value as JallaniaUiState).cooldownMessage
                if (status != null && !ub.p_2.V(status)) {
                    val statusContent = ItemContent(status, 6)
                    z.g_2.q0(scope, "status", b1.c_2(170093807, statusContent, true), 2)
                }
                val sectionOne = MonitoringScreenContent(uiState, contentState, 4)
                z.g_2.q0(scope, null, b1.c_2(-1210513517, sectionOne, true), 3)
                val sectionTwo = MonitoringScreenContent(uiState, contentState, 5)
                z.g_2.q0(scope, null, b1.c_2(669013106, sectionTwo, true), 3)
                val sectionThree = MonitoringScreenContent(uiState, contentState, 6)
                z.g_2.q0(scope, null, b1.c_2(-1746427567, sectionThree, true), 3)
                val sectionFour = MonitoringScreenContent(uiState, contentState, 7)
                z.g_2.q0(scope, null, b1.c_2(133099056, sectionFour, true), 3)
                z.g_2.q0(scope, null, JallaniaItems.infoItem, 3)
                z.g_2.q0(scope, null, JallaniaItems.detailsItem, 3)
                z.g_2.q0(scope, null, JallaniaItems.footerItem, 3)
                return b0_2.a
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2 lands here, including negative values, so
                // uiState must then hold a SunUiState.
                z.g_2.q0(scope, null, SolarItems.headerItem, 3)
                val status = (uiState.value as SunUiState).cooldownMessage
                if (status != null && !ub.p_2.V(status)) {
                    val statusContent = ItemContent(status, 7)
                    z.g_2.q0(scope, "status", b1.c_2(-1847309791, statusContent, true), 2)
                }

                // Each QuaraNoLambda reads contentState. The number passed selects which
                // panel it renders.
                val suviContent = QuaraNoLambda(contentState, 14)
                z.g_2.q0(scope, "suvi", b1.c_2(-1240555835, suviContent, true), 2)
                val lascoContent = QuaraNoLambda(contentState, 16)
                z.g_2.q0(scope, "lasco", b1.c_2(-1411395292, lascoContent, true), 2)
                val magnetosphereContent = QuaraNoLambda(contentState, 18)
                z.g_2.q0(scope, "magnetosphere", b1.c_2(-1582234749, magnetosphereContent, true), 2)

                // After the three keyed panels (indices 14, 16, 18) come two unkeyed trailing
                // items, which pass 3.
                z.g_2.q0(scope, null, SolarItems.infoItem, 3)
                z.g_2.q0(scope, null, SolarItems.footerItem, 3)
                return b0_2.a
            }
        }
    }
}
