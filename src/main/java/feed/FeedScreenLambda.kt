/*
 * Supplies list-building and toggle callbacks whose three constructor slots are reinterpreted by
 * kind, so each caller must place values in the slots its kind casts. The list kinds add items to
 * a z.g_2 scope in a fixed order, wrapping each content lambda in b1.c_2 with a distinct number
 * and true. The toggle kind either asks for the notification permission or writes the new flag
 * into the settings view model's state.
 */
package feed

import app.dispatch.w_2
import ac.e1_2
import android.content.Context
import android.os.Build
import app.evlavio.ui.ShareCardComposables
import app.evlavio.ui.ShareCardLambda
import app.evlavio.ui.ShareCardUiState
import app.evlavio.ui.ShareCardViewModel
import app.notifications.settings.NotificationSettingsUiState
import app.notifications.settings.NotificationSettingsViewModel
import app.notifications.settings.SettingsActionLambda
import app.notifications.settings.SettingsStateLambda
import common.MessageLambda
import t0.d2_2
import t0.u0_2
import xa.b0_2

// Kind 0 fills the feed list, kind 1 handles the notification toggle, any other kind fills the share card list.
class FeedScreenLambda(
    val state: Any?,
    val context: Any?,
    val viewModel: Any?,
    val kind: Int,
) : lb.c_2<Any?, Any?> {

    /**
     * Puts the launcher in the state slot and fixes kind 1, matching the casts in that branch.
     */
    constructor(context: Context, launcher: c.j_2<String>, viewModel: NotificationSettingsViewModel) :
        this(launcher, context, viewModel, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val uiState = state as u0_2<FeedUiState>
                val ctx = context as Context
                val feedViewModel = viewModel as FeedViewModel
                val scope = obj as z.g_2
                val statusMessage = uiState.value.statusBannerMessage
                // The status item is skipped when the message is null or ub.p_2.V returns true for
                // it; the cta item after it is always added.
                if (statusMessage != null && !ub.p_2.V(statusMessage)) {
                    val statusContent = MessageLambda(statusMessage, 1)
                    z.g_2.q0(scope, "status", b1.c_2(1886663681, statusContent, true), 2)
                }
                val ctaContent = FeedContextLambda(ctx, 0)
                z.g_2.q0(scope, "cta", b1.c_2(1375203324, ctaContent, true), 2)
                val items = uiState.value.items
                // FeedJsonLambda(0) returns each FeedItem's id and is combined with items in w_2.
                val itemKey = FeedJsonLambda(0)
                val size = items.size
                val keyLambda = w_2(3, itemKey, items)
                val typeLambda = FeedListLambda(items, 0)
                val itemLambda = FeedItemLambda(items, ctx, feedViewModel, uiState)
                val itemContent = b1.c_2(-632812321, itemLambda, true)
                scope.g.a(size, z.f_2(keyLambda, typeLambda, itemContent))
                // The trailing loading item appears only while loading with at least one item, so
                // an empty list gets none.
                if (uiState.value.isLoading && !uiState.value.items.isEmpty()) {
                    z.g_2.q0(scope, null, FeedComposables.loadingItem, 3)
                }
                return b0_2.a
            }
            1 -> {
                val ctx = context as Context
                val launcher = state as c.j_2<String>
                val settingsViewModel = viewModel as NotificationSettingsViewModel
                val enabled = obj as Boolean
                // Android reports a granted permission as 0, so on API 33 and up turning on
                // without the grant only launches the request and leaves the state untouched;
                // turning off, or older API levels, go straight to the state update.
                if (enabled && Build.VERSION.SDK_INT >= 33 &&
                    p3.h_2.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") != 0
                ) {
                    launcher.a("android.permission.POST_NOTIFICATIONS")
                } else {
                    val settingsState: e1_2<NotificationSettingsUiState> = settingsViewModel.uiState
                    // Rereads the current state and retries until settingsState.k returns true for
                    // that value and its copy with the new flag.
                    while (true) {
                        val current = settingsState.value
                        if (settingsState.k(current, current.copy(notificationsEnabled = enabled))) {
                            break
                        }
                    }
                }
                return b0_2.a
            }
            else -> {
                val action = state as lb.a_2<b0_2>
                val shareViewModel = context as ShareCardViewModel
                val cardState = viewModel as d2_2<ShareCardUiState>
                val scope = obj as z.g_2
                val actionContent = SettingsActionLambda(action, 2)
                z.g_2.q0(scope, null, b1.c_2(65575340, actionContent, true), 3)
                val previewContent = ShareCardLambda(shareViewModel, cardState, 0)
                z.g_2.q0(scope, null, b1.c_2(-1628711531, previewContent, true), 3)
                // Items come out as action, preview, optional story, state, optional evlaVio, then
                // footer; the story item needs cardType to be exactly storyCard.
                if (cardState.value.cardType == "storyCard") {
                    val storyContent = ShareCardLambda(shareViewModel, cardState, 2)
                    z.g_2.q0(scope, null, b1.c_2(1135505137, storyContent, true), 3)
                }
                val stateContent = SettingsStateLambda(cardState, 1)
                z.g_2.q0(scope, null, b1.c_2(-1325824140, stateContent, true), 3)
                // The evlaVio item is added only for that card type, just before the footer.
                if (cardState.value.cardType == "evlaVio") {
                    z.g_2.q0(scope, null, ShareCardComposables.evlaVioItem, 3)
                }
                val footerContent = ShareCardLambda(shareViewModel, cardState, 3)
                z.g_2.q0(scope, null, b1.c_2(-1022936749, footerContent, true), 3)
                return b0_2.a
            }
        }
    }
}
