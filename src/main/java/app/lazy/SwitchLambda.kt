/*
 * Bundles many zero-argument lambdas into one class: kind picks a branch of invoke, and param
 * holds the single value that branch casts to the type it expects. Each kind must be paired with a
 * matching param type, since a mismatch throws ClassCastException only when invoke runs. The
 * secondary constructor stores a block as kind 10, which calls it, kind 11 returns param itself,
 * and any kind without its own branch hands param, as an array, to m_2.i.
 */
package app.lazy

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import e2.f_2
import f1.q_2
import java.io.File
import java.security.cert.X509Certificate
import k1.g_2
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.m_2
import m6.f0_2
import s1.j0
import sc.j_2
import t.u0_2
import t0.d1_2
import t0.k0
import t0.k1_2
import t0.l0
import t0.n1_2
import t0.t0_2
import u.z_2
import v4.i0_2
import v4.m0
import app.work.state.t_2
import xb.a0_2
import xb.y_2

class SwitchLambda(@JvmField val param: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    constructor(block: () -> Any?) : this(block, 10)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (kind) {
        // Returns a new callback on every call, each bound to the same PainterState.
        0 -> { // Painter
            PainterDrawableCallback(param as PainterState)
        }

        1 -> {
            val state = param as j0

            with(state) {
                // Bumps h only while k still equals h.h(), so once h has moved on, further
                // invocations leave it unchanged.
                if (k == h.h()) h.i(h.h() + 1)
            }

            Unit
        }

        2 -> {
            (param as h2.d_2).a
                .context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        3 -> {
            BaseInputConnection((param as t_2).e as View, false)
        }

        4 -> {
            (param as f0_2).e()
        }

        // The !! requires e to be set, and every element from a() must be an X509Certificate or
        // the cast inside map throws.
        5 -> {
            (param as j_2).e!!.a().map { it as X509Certificate }
        }

        6 -> {
            t.c_2.m((param as y_2).o())
        }

        7 -> {
            val animation = param as u0_2
            val e = animation.e
            // Copies the current value of e.l, which must be a Number, into f as a Long; with no
            // e, f is reset to 0.
            animation.f = if (e != null) (e.l.value as Number).toLong() else 0L
            Unit
        }

        8 -> {
            val entries = (param as d1_2).a
            val map = q.y_2(entries.size)
            for (index in 0 until entries.size) {
                val entry = entries[index] as l0
                var value: Any? = entry
                // A non-null b makes the key the pair (a, b), so entries sharing a but differing
                // in b form separate groups; with b null, a alone is the key.
                val key: Any = if (entry.b != null) k0(entry.a, entry.b) else entry.a
                val slot = map.d(key)
                val absent = slot < 0
                val existing = if (absent) null else map.c[slot]
                // For a repeated key the stored value is combined with the new entry: a
                // MutableList is appended to in place, anything else goes through ya.m_2.D, and
                // the result replaces the slot; e.g. entries A and B with one key leave A stored
                // first, then D(A, B).
                if (existing != null) {
                    value = if (existing is MutableList<*>) {
                        val list = existing as MutableList<Any?>
                        list.add(value)
                        list
                    } else {
                        ya.m_2.D(existing, value)
                    }
                }
                if (absent) {
                    // A negative slot encodes the insertion index as its bitwise inverse
                    val insertAt = slot.inv()
                    map.b[insertAt] = key
                    map.c[insertAt] = value
                } else {
                    map.c[slot] = value
                }
            }
            t0_2(map)
        }

        9 -> {
            val recomposer = param as n1_2
            // Under the lock on c the awaiter is taken from t() and the state checked;
            // ShuttingDown and every state ordered below it by k1_2's comparison throw.
            val awaiter = synchronized(recomposer.c) {
                val continuation = recomposer.t()
                if ((recomposer.s.value as k1_2) <= k1_2.ShuttingDown) {
                    throw a0_2.a("Recomposer shutdown; frame clock awaiter will never resume", recomposer.e)
                }
                continuation
            }
            // Resuming after the synchronized block keeps the continuation from running while c is
            // held; a null awaiter is skipped.
            awaiter?.resume(Unit)
            Unit
        }

        10 -> (param as () -> Any?)()

        11 -> param

        12 -> {
            (param as u.d_2).x.invoke()
            true
        }

        13 -> {
            // Searches for the first k1.q_2 reachable from node.e, first along its delegate chain,
            // then depth first through its children, expanding only nodes whose g has bit 0x400.
            // That match alone decides found, via c_2.B (null counts as false) when J0().a is true
            // or c_2.i otherwise; with no match found stays false.
            val node: q_2 = param as z_2
            val direction = g_2.j
            var current: q_2? = node.e
            var delegates: v0.d_2? = null
            var found = false
            while (true) {
                if (current == null) {
                    // Nothing matched among the node's own delegates, so search its children
                    val self = node.e
                    // The child search requires self.q; without it the walk throws before touching
                    // anything.
                    if (!self.q) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = v0.d_2(arrayOfNulls<q_2>(16))
                    val child = self.j
                    // Seeds a 16-slot stack: with no j, f_2.b(branches, self) fills it, otherwise
                    // j is the sole starting entry.
                    if (child == null) {
                        f_2.b(branches, self)
                    } else {
                        branches.c(child)
                    }
                    children@ while (branches.m()) {
                        // Removing at index g - 1 takes the most recently added entry, so the
                        // search goes depth first.
                        val popped = branches.o(branches.g - 1) as q_2
                        // Without bit 0x400 in h, popped is not examined itself; it is passed to
                        // f_2.b with the stack and the loop pops again.
                        if ((popped.h and 0x400) == 0) {
                            f_2.b(branches, popped)
                            continue
                        }
                        var candidate: q_2? = popped
                        while (candidate != null) {
                            if ((candidate.g and 0x400) != 0) {
                                var pending: v0.d_2? = null
                                while (candidate != null) {
                                    if (candidate is k1.q_2) {
                                        if (candidate.J0().a) {
                                            found = k1.c_2.B(candidate) ?: false
                                        } else {
                                            found = k1.c_2.i(candidate, 7, direction)
                                        }
                                        // The first k1.q_2 ends the whole search, not just this
                                        // branch.
                                        break@children
                                    }
                                    if ((candidate.g and 0x400) != 0 && candidate is e2.n_2) {
                                        var count = 0
                                        var delegate = candidate.s
                                        while (delegate != null) {
                                            if ((delegate.g and 0x400) != 0) {
                                                // One matching delegate is followed directly; a
                                                // second pushes both onto pending. E.g. delegates D1
                                                // (bit set), D2 (clear), D3 (set): D1 becomes
                                                // candidate, then D3 pushes D1 and D3, count ends at
                                                // 2, and the walk resumes from f_2.f(pending).
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = v0.d_2(arrayOfNulls<q_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        pending.c(candidate)
                                                        candidate = null
                                                    }
                                                    pending.c(delegate)
                                                }
                                            }
                                            delegate = delegate.j
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = f_2.f(pending)
                                }
                                // After the first sibling carrying the bit has been fully
                                // expanded, this ends the sibling walk and the next entry is
                                // popped.
                                break
                            }
                            candidate = candidate.j
                        }
                    }
                    break
                }
                if (current !is k1.q_2) {
                    // Same delegate expansion as in the child search, applied along node.e's own
                    // chain with delegates as the stack.
                    if ((current.g and 0x400) != 0 && current is e2.n_2) {
                        var count = 0
                        var delegate = current.s
                        while (delegate != null) {
                            if ((delegate.g and 0x400) != 0) {
                                if (++count == 1) {
                                    current = delegate
                                } else {
                                    if (delegates == null) {
                                        delegates = v0.d_2(arrayOfNulls<q_2>(16))
                                    }
                                    if (current != null) {
                                        delegates.c(current)
                                        current = null
                                    }
                                    delegates.c(delegate)
                                }
                            }
                            delegate = delegate.j
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // Whatever f_2.f(delegates) returns becomes current; null sends the loop into
                    // the child search.
                    current = f_2.f(delegates)
                    continue
                }
                if (!current.J0().a) {
                    found = k1.c_2.i(current, 7, direction)
                    break
                }
                found = k1.c_2.B(current) ?: false
                break
            }
            found
        }

        14 -> {
            (param as v4.l_2).i.value
            Unit
        }

        15 -> {
            val owner = param as m0
            // The store is created once, under the lock on m0.d, and cached in m0.f; later calls
            // return it without using their own owner's a_3.
            synchronized(m0.d) {
                var store = m0.f
                if (store == null) {
                    store = m0.e.a(owner.a_3, i0_2.a[0])
                    m0.f = store
                }
                store
            }
        }

        16 -> {
            val brush = param as w2.b_2
            val size = brush.g
            // No shader while g holds 9205357640488583168L or l1.f_2.e reports true for its value;
            // otherwise the shader is built from that size.
            if ((size.value as l1.f_2).a == 9205357640488583168L || l1.f_2.e((size.value as l1.f_2).a)) {
                null
            } else {
                brush.e.createShader_uvyYCjk((size.value as l1.f_2).a)
            }
        }

        17 -> {
            (param as y1.f_2).c as y_2
        }

        18 -> {
            (param as x1.f_2).J0()
        }

        19 -> {
            val factory = param as x5.g_2
            val context = factory.e
            val name = factory.f
            val helper: SQLiteOpenHelper
            // Only with a non-null name and h set is the database placed, by absolute path, under
            // noBackupFilesDir; otherwise f is passed on unchanged.
            if (name != null && factory.h) {
                val noBackupFilesDir = context.noBackupFilesDir
                val absolutePath = File(noBackupFilesDir, name).absolutePath
                helper = x5.f_2(context, absolutePath, x5.c_2(), factory.g, factory.i)
            } else {
                helper = x5.f_2(context, factory.f, x5.c_2(), factory.g, factory.i)
            }
            // The write-ahead logging flag is applied right after construction, before any caller
            // can open the database through the returned helper.
            helper.setWriteAheadLoggingEnabled(factory.k)
            helper
        }

        else -> m_2.i(param as Array<Any?>)
    }
}
