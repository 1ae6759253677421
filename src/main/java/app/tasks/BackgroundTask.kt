/*
 * Packs one of several deferred jobs into a single Runnable: a constructor stores three untyped
 * operands plus a kind code, and run casts the operands back to the types that kind expects and
 * performs the job. The jobs include scheduling an event through a registered backend, ending a
 * view transition, completing a future from a block unless a flag is set, starting a font fetch,
 * finishing a work run and notifying listeners, delivering a call result or error, and handling
 * the ids of live work rows under a name. Every branch uses a checked cast, so operands of the
 * wrong type throw ClassCastException when run executes, not at construction.
 */
package app.tasks

import app.tasks.b_2
import app.tasks.c_2
import android.app.Application
import android.view.View
import androidx.concurrent.futures.k_2
import androidx.fragment.app.o_2
import androidx.work.impl.WorkDatabase
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import kotlin.jvm.internal.n_2
import m6.e0_2
import m6.u_2
import n4.l_2
import n4.m_2
import n4.r_2
import n6.e_2
import n6.q_2
import od.h_2
import od.q0_2
import app.ui.image.y_2
import app.widget.x_2
import app.work.state.t_2
import v9.i
import v9.j_2
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

// Runs one of several deferred callbacks; [kind] selects which one and how
// [first], [second] and [third] are interpreted.
class BackgroundTask : Runnable {
    /**
     * The meaning of first, second and third depends entirely on kind; all four are set once in a
     * constructor and never reassigned.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val kind: Int

    /**
     * Always yields kind 4; the block is stored cast to n_2 and run casts it back to lb.a_2 before
     * invoking it.
     */
    constructor(
        atomicBoolean: AtomicBoolean,
        completer: k_2,
        block: lb.a_2
    ) {
        this.kind = 4
        this.first = atomicBoolean
        this.second = completer
        this.third = block as n_2
    }

    /**
     * The caller picks kind and must supply operands in the order and types that the matching
     * branch of run casts them to.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Always yields kind 0, with the event stored in third.
     */
    constructor(
        scheduler: c_2,
        transportContext: j_2,
        callback: ca.f_2?,
        event: i
    ) {
        this.kind = 0
        this.first = scheduler
        this.second = transportContext
        this.third = event
    }

    override fun run() {
        when (kind) {
            0 -> {
                val context = first as c_2
                val paymentService = second as j_2
                val transportUri = paymentService.a
                val flow = third as i
                val logger = c_2.f
                try {
                    // Looks up the backend by the name read from the context's field a; a null
                    // result means nothing is registered under that name.
                    val backend = context.c.a(transportUri)
                    if (backend == null) {
                        val message = "Transport backend '$transportUri' is not registered"
                        // In this case only a warning is logged and nothing is scheduled.
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        val decorated = (backend as t9.c_2).a(flow)
                        val guard = context.e
                        val task = b_2(context, paymentService, decorated, 0)
                        (guard as ca.j_2).l(task)
                    }
                } catch (e: Exception) {
                    // Any exception from lookup, decoration or hand-off is swallowed after
                    // logging, so run never propagates it to its executor.
                    logger.warning("Error scheduling event " + e.message)
                }
            }

            1 -> {
                val context = first as o_2
                val view = second as View
                val animationInfo = third as androidx.fragment.app.i
                context.a.endViewTransition(view)
                animationInfo.a()
            }

            2 -> {
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
                    first as l8.c_2,
                    second as AtomicBoolean,
                    third as Callback
                )
            }

            3 -> {
                val token = first as AtomicBoolean
                val completer = second as k_2
                val block = third as lb.a_2
                // When the token is already true the block is not run and the completer is left
                // untouched; otherwise it receives either the block's return value through a or
                // the thrown error through b.
                if (!token.get()) {
                    try {
                        completer.a(block.invoke())
                    } catch (error: Throwable) {
                        completer.b(error)
                    }
                }
            }

            4 -> {
                val token = first as AtomicBoolean
                val completer = second as k_2
                val block = third as n_2
                if (!token.get()) {
                    try {
                        // Same as kind 3, except that the block is held as n_2 and cast back to
                        // lb.a_2 here.
                        completer.a((block as lb.a_2).invoke())
                    } catch (error: Throwable) {
                        completer.b(error)
                    }
                }
            }

            5 -> {
                val fetchRequest = first as m_2
                val fontCallback = second as e0_2
                val fallbackExecutor = third as ThreadPoolExecutor
                try {
                    // A null provider becomes a RuntimeException, so it takes the same failure
                    // path as any other error below.
                    val provider = c8.g_2.Q(fetchRequest.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val fontFamily = provider.a as r_2
                    // The executor is assigned while holding the lock on fontFamily.d, so other
                    // code synchronizing on that object sees the assignment.
                    synchronized(fontFamily.d) {
                        fontFamily.f = fallbackExecutor
                    }
                    provider.a.a(l_2(fontCallback, fallbackExecutor))
                } catch (error: Throwable) {
                    // On any failure the callback gets the error and the executor is shut down, so
                    // it accepts no further tasks.
                    fontCallback.d0(error)
                    fallbackExecutor.shutdown()
                }
            }

            6 -> {
                val workRunner = first as e_2
                val queue = second as androidx.concurrent.futures.n_2
                val workSpec = third as n6.e0_2
                // Defaults to true, so an interrupted or failed get still reports reschedule =
                // true in the log and to the listeners.
                var status = true
                try {
                    status = queue.f.get() as Boolean
                } catch (interruptedException: InterruptedException) {
                } catch (executionException: ExecutionException) {
                }
                // The id lookup, the conditional b call and the listener notifications all run
                // under the lock on workRunner.k, forming one step relative to other code holding
                // that lock.
                synchronized(workRunner.k) {
                    val workId = y_2.n(workSpec.a)
                    val workSpecId = workId.a
                    var current = workRunner.c(workSpecId)
                    // b is called only when c returns an entry equal to the workSpec this task
                    // carries, so a different entry under the same id is left in place.
                    if (current == workSpec) {
                        workRunner.b(workSpecId)
                    }
                    u_2.d().a(e_2.l, e_2::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + status)
                    val listeners = workRunner.j
                    val size = listeners.size
                    var index = 0
                    // Listeners are notified in list order, each with the derived id and the
                    // status.
                    while (index < size) {
                        val listener = listeners[index]
                        index++
                        (listener as n6.b_2).c(workId, status)
                    }
                }
            }

            7 -> {
                // first and third are both t_2; the e field of first, cast to e_2, receives g with
                // the second and third operands.
                val workSpecId = first as t_2
                val attemptId = second as n6.k_2
                val workEnqueuer = third as t_2
                (workSpecId.e as e_2).g(attemptId, workEnqueuer)
            }

            8 -> {
                GoogleDeviceIdentifiersFetcher.a(
                    first as GoogleDeviceIdentifiersFetcher,
                    second as Application,
                    third as lb.c_2
                )
            }

            9 -> {
                val wrapper = first as v6.l_2
                val userCallback = second as h_2
                val result = third as q0_2
                val call = wrapper.g as od.o_2
                // When n() on the call's f field returns true, the user callback gets an
                // IOException("Canceled") through c instead of the result through a.
                if (call.f.n()) {
                    userCallback.c(call, IOException("Canceled"))
                } else {
                    userCallback.a(call, result)
                }
            }

            10 -> {
                val wrapper = first as v6.l_2
                val userCallback = second as h_2
                val error = third as Throwable
                // Errors always go to c with the call taken from the wrapper's g field, with no
                // check on f.
                userCallback.c(wrapper.g as od.o_2, error)
            }

            else -> {
                val workDatabase = first as WorkDatabase
                val value = second as String
                val imeHandler = third as q_2
                val workSpecDao = workDatabase.u()
                // One parameter, bound at index 1 to the name below; a row qualifies when its
                // state is none of 2, 3 or 5 and its id is listed for that name in workname.
                val statement = s5.m_2.b(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                )
                statement.i(1, value)
                val database = workSpecDao.a
                database.b()
                var index = 0
                val cursor = r7.d_2.r(database, statement, false)
                val matchingIds = try {
                    val ids = ArrayList<String?>(cursor.count)
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0))
                    }
                    ids
                } finally {
                    // Cursor and statement are released in finally, so they are freed even when
                    // reading a row throws.
                    cursor.close()
                    statement.release()
                }
                val size = matchingIds.size
                // Each matching id, in the order the cursor returned it, is passed with imeHandler
                // to x_2.o; an empty result does nothing.
                while (index < size) {
                    val id = matchingIds[index]
                    index++
                    x_2.o(imeHandler, id as String)
                }
            }
        }
    }
}
