/*
 * Packs many small two-argument coroutine bodies into one SuspendLambda class and picks the body
 * by caseIndex. Each instance carries a receiver and an argument. create copies the instance and,
 * for some cases, swaps in the value passed as the new receiver; invoke then runs invokeSuspend on
 * that copy. No body suspends, so each returns its value at once: Unit, a boolean, a file,
 * preferences, a proto or a bitmap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.session.SessionWorker
import app.aura.AuraFormat
import app.aura.AuraViewModel
import com.revenuecat.purchases.Package
import java.io.File
import java.net.URL
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ThreadState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import okhttp3.Request
import app.ui2.PaywallUiState
import ranking.Pinned
import ranking.Rank
import sessions.SessionRegistry
import app.settings.AppSettings
import app.evlavio.ui.ShareCardViewModel
import widget.PrefKeys
import widget.TabsState
import widget.tabKey
import widgetproto.StateEntry
import widgetproto.StateProto

internal class p_2(
    private val caseIndex: Int,
    completion: Continuation<*>?,
    private var receiver: Any? = null,
    private val argument: Any? = null
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any> {
        // For cases 0, 1, 4 and 7 through 11 the first invoke argument becomes the receiver; the
        // other cases keep the receiver given at construction and ignore that argument.
        val takesValue = caseIndex in setOf(0, 1, 4, 7, 8, 9, 10, 11)
        return p_2(
            caseIndex,
            completion as Continuation<Any>,
            if (takesValue) value else receiver,
            argument
        ) as Continuation<Any>
    }

    /**
     * Each call works on a fresh copy, so calls never share one receiver field.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result parameter is never read; each branch computes its value directly.
        return when (caseIndex) {
            0 -> {
                val scope = receiver as CoroutineScope
                val coroutineScope = argument as q_2
                val lifecycle = coroutineScope.lifecycle
                // The scope is registered for lifecycle events only while the lifecycle is at
                // least INITIALIZED; otherwise the calling coroutine's context is cancelled
                // instead.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(coroutineScope)
                } else {
                    scope.coroutineContext.cancel()
                }
                kotlin.Unit
            }

            1 -> {
                val registry = receiver as SessionRegistry
                val worker = argument as SessionWorker
                registry.workers[worker.k]
            }

            2 -> {
                val selectedPkg = receiver as MutableState<Package?>
                val uiState = argument as MutableState<PaywallUiState>

                // Only fills in a default: an existing selection is kept, and an empty package
                // list leaves it null.
                if (selectedPkg.value == null && uiState.value.packages.isNotEmpty()) {
                    selectedPkg.value = uiState.value.packages.first()
                }
                kotlin.Unit
            }

            3 -> {
                val onSuccess = receiver as () -> Any?
                val uiState = argument as MutableState<PaywallUiState>

                // Fires the callback every time this body runs while the flag is set, not just
                // once.
                if (uiState.value.purchaseSuccess) {
                    onSuccess.invoke()
                }
                kotlin.Unit
            }

            4 -> {
                val a = receiver as Rank
                val b = argument as Rank
                // True only when a is pinned no later than b: a at 3 and b at 5 gives true, equal
                // times give true, a at 5 and b at 3 gives false, and an unpinned a gives false.
                if (a !is Pinned || a.pinnedAt > b.pinnedAt) false else true
            }

            5 -> {
                val packages = receiver as List<Package>
                val deps = argument as MutableState<List<Package>>
                deps.value = packages
                kotlin.Unit
            }

            6 -> {
                val viewModel = receiver as ShareCardViewModel
                val name = argument as String

                // Writes into the cache dir under shared_images and overwrites any file of the
                // same name; the download is blocking I/O, and use closes both streams even on
                // failure.
                val dir = File(viewModel.application.cacheDir, "shared_images")
                dir.mkdirs()
                val file = File(dir, name)
                URL(viewModel.uiState.value.imageUrl).openStream().use { input ->
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                file
            }

            7 -> {
                val prefs = receiver as MutablePreferences
                val isForced = argument as Boolean
                prefs[AppSettings.devForcedSubscribed] = isForced
                kotlin.Unit
            }

            8 -> {
                val prefs = receiver as MutablePreferences
                val uuids = argument as Set<Int>
                // Stored as strings, so the set {3, 7} is saved as {"3", "7"}.
                prefs[AppSettings.hiddenTabIds] = uuids.map { it.toString() }.toSet()
                kotlin.Unit
            }

            9 -> {
                val prefs = receiver as MutablePreferences
                val uuids = argument as Set<String>
                val oldIds = prefs[PrefKeys.tabIds]

                // Drop ids that are no longer present, along with their per-tab keys
                (if (oldIds != null) {
                    // Example: stored ids {a, b, c} with uuids {a, c} give removed = [b], so
                    // tabIds becomes {a, c} and b's per-tab key is deleted; with nothing removed,
                    // the receiver is returned unchanged.
                    val removed = oldIds.filter { it !in uuids }
                    if (removed.isNotEmpty()) {
                        // Edits a mutable copy and returns it as Preferences rather than changing
                        // the receiver.
                        prefs.toMutablePreferences().apply {
                            this[PrefKeys.tabIds] = oldIds - removed
                            removed.forEach {
                                remove(tabKey(PrefKeys.tabKeyPrefix, it))
                            }
                        }.toPreferences()
                    } else prefs
                } else prefs)
            }

            10 -> {
                val proto = receiver as StateProto
                val state = argument as TabsState
                val builder = proto.toBuilder()
                builder.counter = builder.counter
                builder.clearEntries()
                // Rebuild the entry list from the allowed values only
                state.values.forEach { (k, v) ->
                    if (v.toInt() in state.allowed) {
                        builder.addEntries(StateEntry.newBuilder().setKey(k).setValue(v.toInt()).build())
                    }
                }
                val proto2 = builder.build()
                proto2
            }

            11 -> {
                val context = (receiver as CoroutineScope).coroutineContext
                val block = argument as () -> Any?
                try {
                    // Interrupt the running thread if the job gets cancelled
                    val threadState = ThreadState()
                    // Links the current thread to the job so that cancelling the job interrupts
                    // the thread; clearInterrupt in the finally detaches it whether the block
                    // returned or threw.
                    threadState.setup(context.job)
                    try {
                        block.invoke()
                    } finally {
                        threadState.clearInterrupt()
                    }
                } catch (e: InterruptedException) {
                    // An interrupt is reported as cancellation, with the original exception kept
                    // as the cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }

            else -> {
                val viewModel = receiver as AuraViewModel
                val format = argument as AuraFormat
                val sidecar = viewModel.sidecar
                // The version is the sidecar's generatedAt in epoch seconds, or else the current
                // time rounded down to a whole minute: 1,700,000,123,456 ms gives 28,333,335
                // minutes, and times 60 that is 1,700,000,100 seconds.
                val version =
                    if (sidecar != null) {
                        val instant =
                            try {
                                Instant.parse(sidecar.generatedAt)
                            } catch (e: DateTimeParseException) {
                                null
                            }
                        // Fall back to the current time, rounded down to the minute
                        instant?.epochSecond ?: (System.currentTimeMillis() / 60000 * 60)
                    } else {
                        System.currentTimeMillis() / 60000 * 60
                    }
                // The version goes into the query string, so the URL changes only when the
                // timestamp does, or once a minute in the fallback case.
                val url = "${format.url}?v=$version"
                val request =
                    Request
                        .Builder()
                        .url(url)
                        .build()
                // Blocks on the HTTP call; a non-success status or a missing body throws, and use
                // closes the response either way.
                viewModel.httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw RuntimeException("HTTP ${response.code}")
                    val bytes = response.body?.bytes() ?: throw RuntimeException("Empty body")
                    // The decoded Bitmap is the result; BitmapFactory returns null for bytes it
                    // cannot decode.
                    android.graphics.BitmapFactory
                        .decodeByteArray(bytes, 0, bytes.size)
                }
            }
        }
    }
}
