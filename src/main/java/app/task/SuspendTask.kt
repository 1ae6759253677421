/*
 * Runs one of eighteen coroutine bodies, chosen by caseIndex in a single when, and returns that
 * branch's value. Most branches return Unit. Cases 0, 1, 2, 4 and 17 return the value their final
 * call or expression produces. Each case casts firstArg, secondArg or input to the types it needs,
 * so a mismatched argument fails with ClassCastException. The cases cover starting eight widget
 * refresh actions at once, a network constraint timeout, registering a listener under a shared
 * lock, saving a messaging token and sending notification settings, updating a widget, checking an
 * action callback intent, and editing preferences in place.
 */
package app.task

import android.content.Context
import android.content.Intent
import android.util.Log
import com.daldatix.earthbeat.data.model.NotificationSettingsRequest
import com.daldatix.earthbeat.notification.EarthBeatFirebaseMessagingService
import com.daldatix.earthbeat.widget.WidgetRefreshWorker
import app.dispatch.SwitchLambda
import app.settings.TokenPreferenceEdit
import app.widget.WidgetRefreshAction
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.CancellationException

/**
 * Coroutine bodies selected by [caseIndex]. Cases that run on a receiver take it as the
 * `input` of [run]; the others work on [firstArg] and [secondArg].
 */
class SuspendTask(
	private val caseIndex: Int,
	private val firstArg: Any?,
	private val secondArg: Any?
) {

	@Suppress("UNCHECKED_CAST")
	suspend fun run(input: Any?): Any? {
		// Any index other than 0 to 17 falls through to the else branch, which is never an error.
		return when (caseIndex) {
			0 -> {
			val owner = firstArg as q2.k_2
			val target = secondArg as q2.r_2
			owner.i.b(target)
		}
		1 -> {
			val loader = firstArg as q7.s_2
			val options = secondArg as g8.g_2
			loader.a(options, 1)
		}
		2 -> {
			val refreshWorker = secondArg as WidgetRefreshWorker
			val scope = input as xb.y_2
			// The eight actions differ only in their index argument, 0 through 7. Each is started
			// on the same scope with the flag 3, and the array of all eight is combined before
			// being passed to xb.a0_2.f.
			val contentionTask = ya.m_2.C(
				arrayOf(
					xb.a0_2.e(
						scope,
						null,
						WidgetRefreshAction(refreshWorker, null, 0),
						3
					),
					xb.a0_2.e(scope, null, WidgetRefreshAction(refreshWorker, null, 1), 3),
					xb.a0_2.e(scope, null, WidgetRefreshAction(refreshWorker, null, 2), 3),
					xb.a0_2.e(scope, null, WidgetRefreshAction(refreshWorker, null, 3), 3),
					xb.a0_2.e(scope, null, WidgetRefreshAction(refreshWorker, null, 4), 3),
					xb.a0_2.e(scope, null, WidgetRefreshAction(refreshWorker, null, 5), 3),
					xb.a0_2.e(scope, null, WidgetRefreshAction(refreshWorker, null, 6), 3),
					xb.a0_2.e(scope, null, WidgetRefreshAction(refreshWorker, null, 7), 3)
				)
			)
			xb.a0_2.f(contentionTask)
		}
		3 -> {
			// The same timeout value goes to xb.a0_2.i and into the log text. A value of 1000 logs
			// "... after 1000 ms" before the result is sent.
			val timeout = (firstArg as r6.e_2).b
			xb.a0_2.i(timeout)
			val message =
				"NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after $timeout ms"
			m6.u_2.d().a(r6.j_2.a, message)
			val channel = secondArg as zb.t_2
			(channel as zb.s_2).p(r6.b_2(7))
			Unit
		}
		4 -> {
			val loader = secondArg as r7.l_2
			val params = input as r7.f_2
			val transition = loader.p
			// With a transition present, the effect is built with the flag true and the
			// transition's result is returned. Without one, the flag is false and the returned
			// wrapper depends on the effect's runtime type.
			if (transition != null) {
				val effect = r7.l_2.a(loader, params.b, true)
				transition.a(params.a, effect) as r7.k_2
			} else {
				val effect = r7.l_2.a(loader, params.b, false)
				when (val transitionEffect = (params.a as q7.s_2).b(effect) as g8.j_2) {
					is g8.p_2 -> r7.j_2(q5.o_2.i(transitionEffect.a, transitionEffect.b.a, loader.o), transitionEffect)
					is g8.c_2 -> {
						// A null end function leaves the first argument of r7.h_2 null instead of
						// wrapping it.
						val endFun = transitionEffect.a
						r7.h_2(
							if (endFun != null) q5.o_2.i(endFun, transitionEffect.b.a, loader.o) else null,
							transitionEffect
						)
					}
				}
			}
		}
		5 -> {
			val channel = input as zb.t_2
			val controller = secondArg as s6.b_2
			val trackedListener = s6.a_2(controller, channel)
			val queue = controller.a
			// The lock queue.c guards the set d. add returns false for a listener that is already
			// present, so a duplicate gets no state and changes nothing.
			synchronized(queue.c) {
				if ((queue.d as LinkedHashSet<Any?>).add(trackedListener)) {
					// the first listener reads the initial state and starts tracking
					if ((queue.d as LinkedHashSet<Any?>).size == 1) {
						// Only the first listener, when the set size becomes 1, reads the state
						// fresh and calls e(). Later listeners receive the cached queue.e.
						queue.e = queue.c()
						m6.u_2.d().a(
							t6.e_2.a,
							queue.javaClass.simpleName + ": initial state = " + queue.e
						)
						queue.e()
					}
					trackedListener.a(queue.e)
				}
			}
			// The lambda is built after registration, so it holds the same controller and listener
			// that were just added.
			val awaitClose = SwitchLambda(17, controller, trackedListener)
			ya.y_2.m(channel, awaitClose)
			Unit
		}
		6 -> {
			val token = secondArg as String
			val service = firstArg as EarthBeatFirebaseMessagingService
			val value = service.preferencesManager
			// The token is stored before the request, so it stays stored even if the request
			// fails.
			c8.g_2.X(value.dataStore, TokenPreferenceEdit(token, null, 0))
			try {
				val name = service.api
				// Every field of the request except the token is fixed, so each call sends the
				// same settings.
				val request = NotificationSettingsRequest(token, 30, "10", "realtime", false, false)
				name.updateNotificationSettings(
					app.web.Urls.resolve("https://backend.example/api/v1/settings.php"),
					request
				)
			} catch (ignored: Exception) {
				// Any exception from the request is discarded, and the case returns Unit either
				// way.
				Unit
			}
			Unit
		}
		7 -> {
			val source = firstArg as x.i
			val interaction = secondArg as x.f_2
			// Cases 7 and 8 make the same call and differ only in the interaction type passed.
			source.a(interaction)
			Unit
		}
		8 -> {
			val source = firstArg as x.i
			val interaction = secondArg as x.g_2
			source.a(interaction)
			Unit
		}
		9 -> {
			val pointerScope = input as y1.w_2
			val node = secondArg as u.d_2
			node.N0(pointerScope)
			Unit
		}
		10 -> {
			val pointerScope = input as y1.w_2
			val node = secondArg as u.f_2
			r7.d_2.j(pointerScope, o0.e1_2(1, null, node))
			Unit
		}
		11 -> {
			val node = firstArg as v.n_2
			val mutex = node.c
			val blockReceiver = node.b
			val priority = u.q0_2.UserInput
			val block = bc.e_2(node, secondArg as v.v1_2, null, 24)
			// The block is given UserInput priority together with the node's mutex and receiver.
			xb.a0_2.h(u.s0_2(priority, mutex, block, blockReceiver, null))
			Unit
		}
		12 -> {
			val pointerScope = input as y1.w_2
			// One state instance is passed to the start, end and delta callbacks, so they all read
			// and write the same object.
			val sharedState = e4.o_2()
			val node = secondArg as v.y0_2
			val startCallback = c0.o_2(3, node, sharedState)
			val endCallback = t.g0_2(13, sharedState, node)
			val nodeCallback = v.a0_2(node, 0)
			val secondNodeCallback = v.a0_2(node, 1)
			val deltaCallback = b0.a0_2(14, sharedState, node)
			val contentions = d5.v_2(
				node,
				pointerScope,
				startCallback,
				endCallback,
				nodeCallback,
				secondNodeCallback,
				deltaCallback,
				null,
				1
			)
			xb.a0_2.h(contentions)
			Unit
		}
		13 -> {
			val pointerScope = input as y1.w_2
			val node = secondArg as v.w1_2
			// Nothing is started unless the node's v_3 flag is true.
			if (node.v_3) {
				xb.a0_2.h(bc.e_2(pointerScope, node, null, 28))
			}
			Unit
		}
		14 -> {
			val manager = input as d5.m_2
			val sessionKey = r7.d_2.m((secondArg as v4.c_2).a)
			// The session is taken out of the map before cleanup, so it cannot be found again. A
			// missing key does nothing.
			val widgetSession = manager.a.remove(sessionKey) as v4.l_2?
			if (widgetSession != null) {
				widgetSession.c.i(null)
				widgetSession.b.set(false)
				widgetSession.l.d(null)
			}
			Unit
		}
		15 -> {
			val context = firstArg as Context
			val widget = secondArg as v4.q0_2
			// Cancellation is caught silently and not rethrown. Any other Throwable is logged, and
			// the case still returns Unit.
			try {
				val updater = v4.m0(context)
				val config = widget.b()
				updater.d(widget, config)
			} catch (expected: CancellationException) {
				// cancellation is not logged
			} catch (e: Throwable) {
				Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
			}
			Unit
		}
		16 -> {
			val intent = firstArg as Intent
			try {
				// The intent is checked in order: extras, then the parameters bundle, the callback
				// class name and the widget id. The first missing item throws, and the catch below
				// logs it.
				val extras = intent.extras
					?: throw IllegalArgumentException("The intent must have action parameters extras.")
				val params = extras.getBundle("ActionCallbackBroadcastReceiver:parameters")
					?: throw IllegalArgumentException(
						"The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters"
					)
				val actionParameters = qa.b_2.q().a as LinkedHashMap<Any, Any>
				for (name in params.keySet()) {
					val actionParametersKey = u4.c_2(name)
					val entry = params.get(name)
					actionParameters[actionParametersKey]
					// A null bundle entry removes its key instead of storing null.
					if (entry == null) actionParameters.remove(actionParametersKey)
					else actionParameters[actionParametersKey] = entry
				}
				// The checked state is added only when the intent carries that extra.
				if (extras.containsKey("android.widget.extra.CHECKED")) {
					val actionParamsChecked = w4.f_2.a
					val checked = extras.getBoolean("android.widget.extra.CHECKED")
					actionParameters[actionParamsChecked]
					actionParameters[actionParamsChecked] = checked
				}
				val callbackName = extras.getString("ActionCallbackBroadcastReceiver:callbackClass")
					?: throw IllegalArgumentException(
						"The intent must contain a work class name string using extra: ActionCallbackBroadcastReceiver:callbackClass"
					)
				require(intent.hasExtra("ActionCallbackBroadcastReceiver:appWidgetId")) {
					"To update the widget, the intent must contain the AppWidgetId integer using extra: ActionCallbackBroadcastReceiver:appWidgetId"
				}
				extras.getInt("ActionCallbackBroadcastReceiver:appWidgetId")
				val callbackClass = Class.forName(callbackName)
				// A class that does not implement the callback type raises IllegalStateException.
				// That exception is logged like the other failures.
				if (!w4.a_2::class.java.isAssignableFrom(callbackClass)) error("Provided class must implement ActionCallback.")
				callbackClass.getDeclaredConstructor().newInstance() as w4.a_2
			} catch (expected: CancellationException) {
				// Unlike case 15, cancellation is rethrown here, so it is never logged.
				throw expected
			} catch (e: Throwable) {
				Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
			}
			Unit
		}
		17 -> {
			val mutablePreferences = (input as m4.b_2).f()
			val transform = secondArg as q5.k_2
			transform.invoke(mutablePreferences)
			// The transform edits the mutable copy in place, and that same object is returned.
			mutablePreferences
		}
		else -> {
			val target = firstArg as y8.s_2
			val item = secondArg as y8.a_2
			// The true flag is passed with the item for every unmatched index.
			target.e(item, true)
			Unit
		}
		}
	}
}
