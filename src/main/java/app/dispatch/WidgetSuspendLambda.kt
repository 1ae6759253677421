/*
 * Bundles several coroutine bodies into one two-argument SuspendLambda, chosen by i, with each
 * body reading its input from captured. invoke() always calls create() to get a fresh copy bound
 * to the caller's continuation, then drives that copy once with a success Unit; later resumes
 * re-enter invokeSuspend() on the same copy. Apart from body 0, which never suspends, each body is
 * a two-state machine. State 0 sets label to 1 before its one suspending call and returns
 * COROUTINE_SUSPENDED if the call parks. State 1 only rethrows a failure carried by the resumed
 * result, and any other label throws because a resume must follow a start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import android.util.Log
import com.daldatix.earthbeat.MainActivity
import f2.z2_2
import o0.m3_2
import t.u0_2
import app.compose.lambdas.DispatchLambda
import app.compose.lambdas.EarthbeatCoroutine
import app.compose.lambdas.Painter
import app.compose.lambdas.StateCollector
import app.coroutines.Cache
import app.evlavio.ui.ShareCardViewModel
import app.settings.AppSettings
import app.settings.VersionNameEdit
import app.task.SuspendTask
import app.task.TaskLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several suspend lambda bodies share this class; [i] selects which body runs.
class WidgetSuspendLambda(
    val i: Int,
    completion: Continuation<Any?>?,
    val captured: Any?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // For body 0 this holds the target item index instead of a resume state.
    var label = 0

    /**
     * Builds a body-0 instance by delegating with i fixed at 0 and listState as captured, then
     * keeps index in label so create() can copy it forward.
     */
    constructor(listState: a0.p0_2, index: Int, completion: Continuation<Any?>?) :
        this(0, completion, listState) {
        label = index
    }

    /**
     * The value argument is ignored, so no body reads its first invoke argument. Body 0 goes
     * through the secondary constructor so its index survives the copy, and the other bodies start
     * again at label 0 with the same captured object.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (i) {
            0 -> WidgetSuspendLambda(captured as a0.p0_2, label, completion as Continuation<Any?>)
            1 -> WidgetSuspendLambda(1, completion as Continuation<Any?>, captured)
            2 -> WidgetSuspendLambda(2, completion as Continuation<Any?>, captured)
            3 -> WidgetSuspendLambda(3, completion as Continuation<Any?>, captured)
            4 -> WidgetSuspendLambda(4, completion as Continuation<Any?>, captured)
            5 -> WidgetSuspendLambda(5, completion as Continuation<Any?>, captured)
            6 -> WidgetSuspendLambda(6, completion as Continuation<Any?>, captured)
            7 -> WidgetSuspendLambda(7, completion as Continuation<Any?>, captured)
            8 -> WidgetSuspendLambda(8, completion as Continuation<Any?>, captured)
            9 -> WidgetSuspendLambda(9, completion as Continuation<Any?>, captured)
            10 -> WidgetSuspendLambda(10, completion as Continuation<Any?>, captured)
            11 -> WidgetSuspendLambda(11, completion as Continuation<Any?>, captured)
            12 -> WidgetSuspendLambda(12, completion as Continuation<Any?>, captured)
            13 -> WidgetSuspendLambda(13, completion as Continuation<Any?>, captured)
            14 -> WidgetSuspendLambda(14, completion as Continuation<Any?>, captured)
            15 -> WidgetSuspendLambda(15, completion as Continuation<Any?>, captured)
            else -> WidgetSuspendLambda(16, completion as Continuation<Any?>, captured)
        }

    /**
     * p2 must be a Continuation or the cast throws. The fresh copy runs until it first suspends or
     * finishes, and that value is returned to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (i) {
            // Body 0 discards the invokeSuspend value and yields Unit; since that body never
            // suspends, nothing is lost.
            0 -> {
                (create(p1, p2 as Continuation<*>) as WidgetSuspendLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> (create(p1, p2 as Continuation<*>) as WidgetSuspendLambda).invokeSuspend(Result.success(Unit))
        }

    /**
     * result is success Unit on the first call and the resumed value or failure afterwards; each
     * body calls getOrThrow() before doing work, so a failed resume rethrows instead of
     * continuing.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (i) {
            0 -> {
                // Only rethrows a failure, since this body has no suspension point and no later
                // state.
                result.getOrThrow()
                val capturedJob = captured as a0.p0_2
                val suspendState = label
                val jobState = capturedJob.b
                // For a target index of 5, k.d() is skipped when b.h() is 5 and c.h() is 0, but
                // runs first when b.h() is, say, 3 or c.h() is nonzero.
                if (jobState.b.h() != suspendState || jobState.c.h() != 0) {
                    capturedJob.k.d()
                }
                // Stores the target with 0 as the second argument, clears e, and calls k() on h
                // only when h is non-null.
                jobState.a(suspendState, 0)
                jobState.e = null
                capturedJob.h?.k()
                Unit
            }
            1 -> {
                val capturedLambda = captured as Painter
                val wState = label
                when (wState) {
                    0 -> {
                        result.getOrThrow()
                        // Wraps the captured Painter in a DispatchLambda and passes it through
                        // z2_2 and o0_2 to form the upstream of the combined flow below.
                        val dispatchLambda = DispatchLambda(capturedLambda, 0)
                        val dispatchFlow = z2_2(dispatchLambda, null)
                        val stateDispatchFlow = ac.o0_2(dispatchFlow)
                        val eventFlow = EarthbeatCoroutine(0, null, capturedLambda)
                        val initFlow = ac.a0_2.a
                        val eventFlowInit = ac.z_2(eventFlow, null)
                        val shareInState = zb.a_2.SUSPEND
                        val context = bb.k_2.e
                        // Joins the EarthbeatCoroutine-based stage with the dispatch-derived flow
                        // on context e with SUSPEND overflow; a StateCollector over the same
                        // Painter then receives its values.
                        val maybeShareEventFlow: bc.g_2 = bc.l_2(
                            eventFlowInit, stateDispatchFlow, context, -2, shareInState
                        )
                        val flowInit = StateCollector(capturedLambda, 0)
                        // label moves to 1 before collection starts, so a resume after parking
                        // lands in state 1 instead of rebuilding the whole chain.
                        label = 1
                        if (maybeShareEventFlow.b(flowInit, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        Unit
                    }
                    // Reached when collection returns through a resume; a failed collection
                    // rethrows here.
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                val wJob = label
                if (wJob != 0) {
                    if (wJob != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    // Passes bc.v_2.e and this continuation to b() on the captured ac.p_2; a
                    // non-suspended return value is dropped and Unit is returned.
                    result.getOrThrow()
                    label = 1
                    if ((captured as ac.p_2).b(bc.v_2.e, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    Unit
                }
            }
            3 -> {
                val pLabel = label
                when (pLabel) {
                    0 -> {
                        result.getOrThrow()
                        // The captured function is invoked once with this as its continuation, and
                        // whatever it returns directly is replaced by Unit.
                        val capturedFun = captured as d5.q_2
                        label = 1
                        if (capturedFun.invoke(this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                val viewModelLabel = label
                if (viewModelLabel != 0) {
                    if (viewModelLabel != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val viewModelInstance = captured as ShareCardViewModel
                    // Feeds repository.updates into a b0_2 built from the view model with selector
                    // 6; this body returns Unit only after that b() call finishes or resumes it.
                    val viewModelUpdates = viewModelInstance.repository.updates
                    val earthUpdateShareCardViewModel = ac.b0_2(viewModelInstance, 6)
                    label = 1
                    if (viewModelUpdates.b(
                            earthUpdateShareCardViewModel,
                            this
                        ) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                    Unit
                }
            }
            5 -> {
                val sLabel = captured as MainActivity
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val packageManager = sLabel.packageManager
                        val packageName = sLabel.packageName
                        val pkgInfo = packageManager.getPackageInfo(packageName, 0)
                        var pkgInfoVersion = pkgInfo.versionName
                        // versionName can be null, so 1.0.0 is stored in that case; a present
                        // value such as 2.3 is passed on unchanged.
                        if (pkgInfoVersion == null)
                            pkgInfoVersion = "1.0.0"
                        val latestVersion: String = pkgInfoVersion
                        val preferencesManager = sLabel.preferencesManager
                        label = 1
                        // Hands the data store and a VersionNameEdit carrying the version to
                        // c8.g_2.X, returning Unit once that call completes.
                        if (c8.g_2.X(
                                preferencesManager.dataStore, VersionNameEdit(latestVersion, null, 2), this
                            ) === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                        Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                val appStartContLabel = label
                if (appStartContLabel != 0) {
                    if (appStartContLabel != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    // Calls a() on the captured object with this continuation; any value it
                    // returns directly is discarded.
                    val appStartCont = captured as u8.b_2
                    label = 1
                    if (appStartCont.a(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                }
            }
            7 -> {
                val appStartContLabel = label
                if (appStartContLabel != 0) {
                    if (appStartContLabel != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    // A new x_2 instance is passed, along with the captured object and selector 6,
                    // into the y_2 used below.
                    val latLong = kotlin.jvm.internal.x_2()
                    val appStartContAlias = captured as m3_2
                    val earthUpdates = appStartContAlias.r.a
                    val coroutine = ac.y_2(6, latLong, appStartContAlias)
                    label = 1
                    // The return value of m() is ignored and COROUTINE_SUSPENDED is reported
                    // regardless, so this body only finishes when m() resumes this continuation
                    // into state 1.
                    ac.s0_2.m(earthUpdates, coroutine, this)
                    COROUTINE_SUSPENDED
                }
            }
            8 -> {
                val appStartCont = captured as AppSettings
                val appStartContLabel = label
                val settings: Any?
                if (appStartContLabel != 0) {
                    if (appStartContLabel != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    settings = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dataStoreManager = appStartCont.dataStore
                    val settingsFlow = dataStoreManager.b()
                    label = 1
                    // If t0_2.k returns a value at once it is used directly; otherwise the resumed
                    // result read in state 1 supplies settings.
                    settings = ac.t0_2.k(settingsFlow, this)
                    if (settings === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Both paths meet here with settings assigned, so the flag lookup runs once
                // whichever way the value arrived.
                val settingsContainer = settings as m4.b_2
                val fileKey = AppSettings.devForcedSubscribed
                // A missing flag leaves the subscription state untouched, while true or false is
                // pushed through m(null, value).
                val forcedSubscribed = settingsContainer.c(fileKey) as Boolean?
                if (forcedSubscribed != null) {
                    val subscriptionState = appStartCont.subscriptionState
                    subscriptionState.m(null, forcedSubscribed)
                    // Only a true flag is mirrored into the widget preferences; a false flag
                    // leaves that file as it is.
                    if (forcedSubscribed) {
                        val appContext = appStartCont.context
                        val widgetPrefs = appContext.getSharedPreferences(
                            "earthbeat_widget_prefs",
                            0
                        )
                        // commit() writes synchronously on the current thread, and its boolean
                        // result is not checked.
                        widgetPrefs.edit().putBoolean(
                            "widget_is_subscribed",
                            true
                        ).commit()
                    }
                }
                Unit
            }
            9 -> {
                val appStartContLambda = captured as SuspendTask
                val suspendTaskLabel = label
                if (suspendTaskLabel != 0) {
                    if (suspendTaskLabel != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    label = 1
                    // execute() receives this continuation; its direct result is discarded, and a
                    // suspension is finished through state 1.
                    if (appStartContLambda.execute(this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    Unit
                }
            }
            10 -> {
                val signal = captured as Cache
                val index = label
                when (index) {
                    0 -> {
                        result.getOrThrow()
                        val pulseMoonFlow = signal.source
                        // First stage layers a z_2 with selector 4 over the Cache's source flow;
                        // the second stage built from TaskLambda wraps that first stage, and both
                        // use context e with SUSPEND overflow.
                        val coroutine = ac.z_2(4, null, signal)
                        val flowDefault = ac.a0_2.a
                        val context = bb.k_2.e
                        val overflow = zb.a_2.SUSPEND
                        val plant = bc.l_2(
                            coroutine,
                            pulseMoonFlow,
                            context, -2, overflow
                        )
                        val action1 = TaskLambda(4, null, signal)
                        val coroutine2 = ac.z_2(action1, null)
                        val plant2: bc.g_2 = bc.l_2(
                            coroutine2,
                            plant,
                            context, -2, overflow
                        )
                        // A StateCollector with selector 1 over the same Cache receives the values
                        // from the outer stage.
                        val collector = StateCollector(signal, 1)
                        label = 1
                        if (plant2.b(collector, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                val suspendJobLabel = label
                if (suspendJobLabel != 0) {
                    if (suspendJobLabel != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val suspendJobLambda = captured as u0_2
                    label = 1
                    // The static u0_2.j is called with the captured instance and this
                    // continuation, and its direct result is dropped.
                    if (u0_2.j(
                            suspendJobLambda, this
                        ) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                }
            }
            12 -> {
                val frameScope = label
                if (frameScope != 0) {
                    if (frameScope != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The value 16 is passed to xb.a0_2.i, and label is set first, so a resume
                    // falls into state 1 and then reaches the same callback below.
                    val frameDelayMillis = 16L
                    label = 1
                    if (xb.a0_2.i(frameDelayMillis, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                // Both paths reach this call, so the callback receives System.nanoTime() read
                // after the suspending call, and its return value becomes the body's result
                // instead of Unit.
                val frameTime = captured as (Long) -> Any?
                frameTime(System.nanoTime())
            }
            13 -> {
                val zLabel = label
                if (zLabel != 0) {
                    if (zLabel != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    // Three fresh x_2 instances are passed with the captured object and selector 1
                    // into the k_2 handed to m() below.
                    val earlier = kotlin.jvm.internal.x_2()
                    val later = kotlin.jvm.internal.x_2()
                    val distance = kotlin.jvm.internal.x_2()
                    val y = captured as u.t_2
                    val earthbeats = y.r.a
                    val coroutine = bc.k_2(earlier, later, distance, y, 1)
                    label = 1
                    // As in body 7, m()'s return value is ignored and suspension is always
                    // reported, so completion only comes through a resume into state 1.
                    ac.s0_2.m(earthbeats, coroutine, this)
                    COROUTINE_SUSPENDED
                }
            }
            14 -> {
                val zLabel = label
                if (zLabel != 0) {
                    if (zLabel != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val adapter: f1.q_2 = captured as u.z_2
                    // label is set before the branches, so only a parked N() call resumes into
                    // state 1; the other paths return at once.
                    label = 1
                    var bringParent: d0.a_2? = null
                    // Nothing runs unless e.q is true; q is checked again after u() before a
                    // d0.a_2 is looked up.
                    val outcome: Any? = if (adapter.e.q) {
                        val latestForecastMarker = e2.f_2.u(adapter)
                        if (adapter.e.q) {
                            // Looks up a d0.a_2 through j with key d0.d_2.t, and when none is
                            // found a new d0.e_2 built on the adapter is used instead.
                            bringParent = e2.f_2.j(adapter, d0.d_2.t) as d0.a_2?
                            if (bringParent == null) {
                                bringParent = d0.e_2(adapter)
                            }
                        }
                        // N() receives the marker from u() plus an f_2 built from that marker and
                        // 0; any non-suspended return is turned into Unit.
                        if (bringParent != null) {
                            val requested = bringParent.N(
                                latestForecastMarker, d0.f_2(latestForecastMarker, 0), this
                            )
                            if (requested !== COROUTINE_SUSPENDED) Unit else requested
                        } else {
                            Unit
                        }
                    } else {
                        Unit
                    }
                    // outcome is Unit on every path except a parked N() call, so only that case
                    // suspends here.
                    if (outcome === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    Unit
                }
            }
            15 -> {
                val zLabel = label
                val closed: zb.o_2
                if (zLabel != 0) {
                    if (zLabel != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // A resumed failure of type zb.o_2 is caught here too, so it ends in the same
                    // log call as one thrown directly by a().
                    try {
                        result.getOrThrow()
                        return Unit
                    } catch (e: zb.o_2) {
                        closed = e
                    }
                } else {
                    result.getOrThrow()
                    val zLambda = captured as v4.s0_2
                    val sessionId = zLambda.b
                    // Builds a v4.c_2 from the captured object's b value and passes both to
                    // v4.s0_2.a with this continuation.
                    val dispatch = v4.c_2(sessionId)
                    // Only zb.o_2 is caught here; any other exception from a() still propagates
                    // out of the coroutine.
                    try {
                        label = 1
                        if (v4.s0_2.a(zLambda, dispatch, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        return Unit
                    } catch (e: zb.o_2) {
                        closed = e
                    }
                }
                // Reached only after a zb.o_2 is caught; this body then returns Log.e's int result
                // rather than Unit.
                Log.e(
                    "GlanceRemoteViewService", "Error when trying to start session for list items", closed
                )
            }
            else -> {
                // Runs for i of 16 and for any other value not matched above: the adapter's t
                // function is called with the adapter itself and this continuation.
                val zLabel = label
                if (zLabel != 0) {
                    if (zLabel != 1)
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val adapter = captured as y1.c0_2
                    val blemish = adapter.t
                    label = 1
                    if (blemish.invoke(adapter, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    Unit
                }
            }
        }
    }
}
