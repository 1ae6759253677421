/*
 * Holds an integer kind plus two untyped slots, primary and secondary, whose meaning depends on
 * which constructor built the object. Each method casts the slots to the types its kind expects.
 * The layouts are a database with an adapter (0), a j1_2-backed map with a b8.f_2 fallback (1), a
 * constraint state with an anchor name (2), a scratch matrix with a location array for view
 * mapping (4), coordinate buffers (5) and a locked c8.r_2 (8). Calling a method meant for another
 * layout fails with ClassCastException, so each method must be used only on a holder built by the
 * matching constructor.
 */
package app.work.state

import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.work.impl.WorkDatabase_Impl
import b0.j1_2
import c2.k0
import e2.f0_2
import f2.c1_2
import f2.o0_2
import java.util.LinkedHashMap
import billing.client.v0_2
import m1.p0_2
import od.q0_2
import t0.b1_2

class TaggedHolder(
    @JvmField var kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) :
    b8.g_2,
    c1_2,
    od.h_2 {

    // Same as the primary constructor, with the two values given in the opposite order.
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) : this(
        kind,
        primary,
        secondary
    )

    constructor(workDatabase: WorkDatabase_Impl) : this(
        0, workDatabase, WorkDatabaseAdapter(
            workDatabase,
            3
        )
    )

    /**
     * Kind 3: secondary is built by t0.d_2.M from initial, and currentValue later reads its value
     * back as a k0.
     */
    constructor(owner: f0_2, initial: k0) : this(
        3,
        owner,
        t0.d_2.M(initial, t0.o0_2.j)
    )

    /**
     * Kind 1: secondary is set only after delegation because j1_2 receives this. Until that
     * assignment, secondary is null.
     */
    constructor(maxSize: Long, weakCache: b8.f_2) : this(
        1,
        weakCache,
        null
    ) {
        secondary = j1_2(maxSize, this)
    }


    /**
     * Delegates to the Int constructor, which for 5 allocates a TripleHolder(9) and a
     * LongArray(10), then fills them from point.
     */
    constructor(point: PairHolder) : this(
        5
    ) {
        addPoints(this, point)
    }


    /**
     * Kind 4: matrix becomes the reusable scratch array for mapToRoot, and the IntArray(2)
     * receives the getLocationInWindow result.
     */
    constructor(matrix: FloatArray) : this(
        4, matrix,
        IntArray(
            2
        )
    )

    /**
     * Kind 2: secondary holds the anchor name. For example, index -1 gives "end", and an unknown
     * index logs an error and gives "start".
     */
    constructor(index: Int, state: h3.g_2) : this(
        2,
        state,
        verticalAnchorName(index)
    )


    /**
     * Hands the response to the executor e of the od.o_2 in secondary, with primary as the od.h_2
     * delegate. Tag 9 marks this success path, and tag 10 in c marks the error path.
     */
    override fun a(
        call: od.e_2,
        response: q0_2
    ) {
        (this.secondary as od.o_2).e.execute(
            aa.a_2(
                this,
                this.primary as od.h_2,
                response,
                9
            )
        )
    }


    /**
     * Kind 4 only: p0_2.x is applied to matrix, then mapToRoot folds the transforms of view and
     * all its ancestors into it.
     */
    override fun b(
        view: View,
        matrix: FloatArray
    ) {
        p0_2.x(matrix)
        this.mapToRoot(view, matrix)
    }


    /**
     * Kind 1: passes -1 to the same j1_2.e call that s makes with a caller-given value.
     */
    override fun clear() {
        (this.secondary as j1_2).e(
            -1L
        )
    }


    override fun c(
        call: od.e_2,
        error: Throwable
    ) {
        (this.secondary as od.o_2).e.execute(
            aa.a_2(
                this,
                this.primary as od.h_2,
                error,
                10
            )
        )
    }

    fun contains(
        id: WorkId
    ): Boolean {
        // Kind 8: contains, listFor, lookup and removeWorkSpec all lock on the Any made by the
        // kind 8 constructor, so on one holder these four never run at the same time.
        synchronized(this.secondary as Any) { return (this.primary as c8.r_2).a.containsKey(id) }
    }


    fun currentValue(): k0? {
        return (this.secondary as b1_2).value as k0?
    }

    override fun getSize(): Long {
        return (this.secondary as j1_2).c()
    }


    fun map(result: w3.d_2) {
        // Here secondary must be a Handler and primary a w3.a_2. The runnable is posted, so it
        // runs on the handler's thread rather than the caller's.
        val d = this.secondary as Handler
        val k = this.primary as w3.a_2

        val handler: Handler = d
        val runnable: Runnable
        // A zero result.b takes the typeface path (cc.g_2 with tag 14 and result.a, which may be
        // null). Any other value is passed as-is to n4.h_2.
        if (result.b == 0) {
            val typeface: Typeface? = result.a
            runnable = cc.g_2(14, k, typeface, false)
        } else {
            runnable = n4.h_2(k, result.b)
        }

        handler.post(runnable)
    }


    fun listFor(
        workSpecId: String
    ): List<*> {
        synchronized(this.secondary as Any) {
            return (this.primary as c8.r_2).c(
                workSpecId
            )
        }
    }


    fun lookup(
        id: WorkId
    ): n6.k_2? {
        synchronized(this.secondary as Any) { return (this.primary as c8.r_2).d(id) }
    }


    fun removeWorkSpec(id: WorkId): n6.k_2? {
        synchronized(this.secondary as Any) { return (this.primary as c8.r_2).f(id) }
    }

    // Accumulates into [f] the transforms of [c] and all of its parents, up to the window.
    fun mapToRoot(
        c: View,
        f: FloatArray
    ) {
        // Recursion reaches the topmost View parent first, so outer transforms are folded into f
        // before this view's own. The scratch array s is rebuilt before each fold.
        val s = this.primary as FloatArray
        val parent: ViewParent? = c.parent
        val viewDirect: View? = if (parent is View) parent as View? else null

        // A child adds its left and top relative to its parent. The root adds its window location
        // instead, so the chain is anchored in window coordinates.
        if (viewDirect != null) {
            mapToRoot(viewDirect, f)

            // Scroll is negated because scrolled content moves opposite to the offset: a scrollY
            // of 40 shifts the children up by 40.
            val negScrollX = -c.scrollX.toFloat()
            val negScrollY = -c.scrollY.toFloat()

            p0_2.x(s)
            p0_2.L(s, negScrollX, negScrollY)
            o0_2.z(f, s)

            val left = c.left.toFloat()
            val top = c.top.toFloat()

            p0_2.x(s)
            p0_2.L(s, left, top)
            o0_2.z(f, s)
        } else {
            val secondary = this.secondary as IntArray
            c.getLocationInWindow(secondary)

            val negScrollX = -c.scrollX.toFloat()
            val negScrollY = -c.scrollY.toFloat()

            p0_2.x(s)
            p0_2.L(s, negScrollX, negScrollY)
            o0_2.z(f, s)

            val left = secondary[0].toFloat()
            val top = secondary[1].toFloat()

            p0_2.x(s)
            p0_2.L(s, left, top)
            o0_2.z(f, s)
        }

        // The view's own transform matrix is folded in last, and only when it is not the identity.
        val matrix: Matrix = c.matrix
        if (!matrix.isIdentity) {
            p0_2.A(s, matrix)
            o0_2.z(f, s)
        }
    }


    companion object {

        // Fills the target's point and extra coordinate from the source point's coordinates.
        @JvmStatic
        fun addPoints(target: TaggedHolder, source: PairHolder) {
            // target must have the kind 5 layout, and source must hold a TripleHolder of
            // LongArrays plus a LongArray, or these casts throw. Each ia.c_2.g call writes one
            // target array from two source arrays.
            val s = target.primary as TripleHolder
            ia.c_2.g((s.primary as LongArray),
                ((source.primary as TripleHolder).primary as LongArray),
                (source.secondary as LongArray)
            )
            ia.c_2.g((s.secondary as LongArray),
                ((source.primary as TripleHolder).secondary as LongArray),
                ((source.primary as TripleHolder).tertiary as LongArray))
            ia.c_2.g((s.tertiary as LongArray),
                ((source.primary as TripleHolder).tertiary as LongArray),
                (source.secondary as LongArray))
            ia.c_2.g(target.secondary as LongArray,
                ((source.primary as TripleHolder).primary as LongArray),
                ((source.primary as TripleHolder).secondary as LongArray)
            )
        }


        @JvmStatic
        fun convertVerticalAnchor(
            context: TaggedHolder,
            anchor: d3.e_2,
            bias: Float = 0f
        ) {
            // Uses the same mapping as verticalAnchorName. For example, an anchor.b of 1 gives
            // "right", and an unknown value logs under the tag CCL and falls back to "start".
            val id = when (anchor.b) {
                -2 -> "start"
                -1 -> "end"
                0 -> "left"
                1 -> "right"
                else -> {
                    Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                    "start"
                }
            }
            // Builds four elements: anchor.a as text, the anchor name, bias, then a fixed 0f. The
            // result goes, together with context.secondary, to C on the h3.g_2 in context.primary,
            // so context must be a kind 2 holder.
            val constraintContent: h3.b_2 = h3.a_2(CharArray(0))
            constraintContent.m(h3.i.m(anchor.a.toString()))
            constraintContent.m(h3.i.m(id))

            val v: Float = bias
            constraintContent.m(h3.e_2(v))

            val v1: Float = 0f
            constraintContent.m(h3.e_2(v1))

            (context.primary as h3.g_2).C(context.secondary as String, constraintContent)
        }

        private fun verticalAnchorName(
            i: Int
        ): String {
            return when (i) {
                -2 -> "start"
                -1 -> "end"
                0 -> "left"
                1 -> "right"
                else -> {
                    Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                    "start"
                }
            }
        }
    }


    override fun m(key: b8.a_2, value: q7.l_2, map: Map<*, *>, size: Long) {
        // Kind 1 insert: an entry is kept only when size is at most g.a. For example, with g.a at
        // 100, an item of size 150 is not kept; any older entry for key is removed, its size is
        // subtracted, and the item is forwarded to the b8.f_2 in primary.
        val g = secondary as j1_2
        val d = g.a
        val c = g.c as LinkedHashMap<Any?, Any?>
        if (size <= d) {
            val entry = b8.d_2(value, map, size)
            val o = c.put(key, entry)
            // The new entry's size is added before the replaced entry's size is subtracted, and
            // then g.b(key, old, entry) is told of the replacement.
            g.b = g.c() + g.d(key, entry)
            if (o != null) {
                g.b = g.c() - g.d(key, o)
                g.b(key, o, entry)
            }
            g.e(g.a)
            return
        }
        val o = c.remove(key)
        if (o != null) {
            g.b = g.c() - g.d(key, o)
            g.b(key, o, null)
        }
        (this.primary as b8.f_2).f(key, value, map, size)
    }
    override fun r(key: b8.a_2): b8.b_2? {
        // Reads the map in secondary directly and returns a new b8.b_2 of the stored a and b, or
        // null when key is absent.
        val entry = ((this.secondary as j1_2).c as LinkedHashMap<Any?, Any?>)[key] as b8.d_2?
        return if (entry == null) {
            null
        } else b8.b_2(entry.a, entry.b)
    }
    override fun s(l1: Long) {
        (this.secondary as j1_2).e(l1)
    }

    /**
     * Removes key, subtracts its size and reports it through g.b with null as the new value.
     * Returns true only if an entry was present.
     */
    override fun t(key: b8.a_2): Boolean {
        val g = this.secondary as j1_2
        val d = (g.c as LinkedHashMap<Any?, Any?>).remove(key)
        var z = false
        if (d != null) {
            g.b = g.c() - g.d(key, d)
            g.b(key, d, null)
        }
        if (d != null) {
            z = true
        }
        return z
    }

    override fun toString(): String {
        when (this.kind) {
            12 -> {
                // Only kind 12 produces the Bounds text, which needs s3.c_2 values in both slots.
                // All other kinds use the default text.
                return "Bounds{lower=" + this.primary as s3.c_2 + " upper=" + this.secondary as s3.c_2 + "}"
            }

            else -> return super.toString()
        }
    }

    /**
     * Kind 8: a fresh Any() serves as the lock for the four synchronized methods.
     */
    constructor(tokens: c8.r_2) : this(8, tokens, Any())

    constructor(kind: Int) : this(
        kind,
        null as Any?,
        null as Any?
    ) {

        // The primary constructor first sets both slots to null, and this block then rewrites
        // them. Any kind other than 6 or 10 becomes 5; for example, passing 7 yields kind 5 with a
        // TripleHolder(9) and a LongArray(10).
        when (kind) {
            6 -> {
                this.kind = kind
                this.primary = null
                this.secondary = null
            }

            10 -> {
                this.kind = kind
                this.primary = v0_2(25)
                this.secondary = p2.b_2(16)
            }

            else -> {
                this.kind = 5
                this.primary = TripleHolder(9)
                this.secondary = LongArray(10)
            }
        }
    }
}
