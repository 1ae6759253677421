/*
 * Stateless helpers: one sets a view's removal or visibility from a state code, and the rest build
 * strings, throw on zero or non-null input, collect error results, combine hash codes with offsets
 * and factors, add numbers to computed sizes and turn state codes into names. With no fields, the
 * methods can be called in any order.
 */
package app.fragment.effects

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.e1_2
import androidx.fragment.app.h0_2

import com.google.android.gms.internal.play_billing.zzgr
import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.ui.revenuecatui.helpers.Result
import com.revenuecat.purchases.ui.revenuecatui.helpers.collectErrors
import com.revenuecat.purchases.ui.revenuecatui.helpers.toNonEmptyListOrNull

import g5.i

import kotlin.jvm.internal.Intrinsics

import t.f_2

object ViewEffectUtils {

    // Applies a special-effects state (removed, visible, gone, invisible) to the view
    fun applyVisibility(view: View, state: Int) {
        // The branch follows the value f_2.c returns for state: 0 removes the view from its
        // parent, 1, 2 and 3 set VISIBLE, GONE and INVISIBLE, and any other value leaves the view
        // as it is; each branch logs only when e1_2.G(2) is true.
        when (f_2.c(state)) {
            0 -> {
                // A view without a ViewGroup parent is left alone, with no log.
                val container = view.parent as? ViewGroup
                if (container != null) {
                    if (e1_2.G(2)) Log.v("FragmentManager", "SpecialEffectsController: Removing view $view from container $container")
                    container.removeView(view)
                }
            }
            1 -> {
                if (e1_2.G(2)) Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE")
                view.visibility = View.VISIBLE
            }
            3 -> {
                if (e1_2.G(2)) Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE")
                view.visibility = View.INVISIBLE
            }
            2 -> {
                if (e1_2.G(2)) Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
                view.visibility = View.GONE
            }
        }
    }

    fun newBuilderWithStrings(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)

    fun appendFourStrings(buffer: StringBuilder, a: String, b: String, c: String, d: String) {
        buffer.append(a).append(b).append(c).append(d)
    }

    /**
     * The whole builder content is returned, including anything it held before this call.
     */
    fun appendStrings(builder: StringBuilder, prefix: String, match: String): String {
        builder.append(prefix).append(match)
        return builder.toString()
    }

    fun appendIntAndChar(buffer: StringBuilder, width: Int, sep: Char): String {
        buffer.append(width).append(sep)
        return buffer.toString()
    }

    fun concatStrings(prefix: String, match: String): String = prefix + match

    fun concatWithObject(segment: String, obj: h0_2, theme: String): String = StringBuilder(segment).append(obj).append(theme).toString()

    fun concatIntsWithStrings(a: String, b: Int, c: Int, d: String): String {
        // Example: ("x", 1, 2, "y") gives "x1y2", since d is appended before c.
        return StringBuilder(a).append(b).append(d).append(c).toString()
    }

    fun concatWithFloat(base: String, number: Float, dash: String): String = StringBuilder(base).append(number).append(dash).toString()

    fun concatWithInt(number: Int, match: String): String = StringBuilder(match).append(number).toString()

    /**
     * sep goes last: ('-', "a", "b") gives "ab-".
     */
    fun concatWithChar(sep: Char, prefix: String, suffix: String): String = StringBuilder(prefix).append(suffix).append(sep).toString()

    fun checkNotZero(theme: Int) {
        // The NullPointerException goes through Intrinsics.j with the Intrinsics class name before
        // it is thrown; nonzero values return normally.
        if (theme == 0) {
            val e = NullPointerException()
            Intrinsics.j(e, Intrinsics::class.java.name)
            throw e
        }
    }

    fun checkNotZeroWithMessage(theme: Int, message: String) {
        if (theme == 0) {
            val e = NullPointerException(Intrinsics.h(message))
            Intrinsics.j(e, Intrinsics::class.java.name)
            throw e
        }
    }

    fun checkIsNull(theme: Any?) {
        // Any non-null value throws ClassCastException; only null passes.
        if (theme != null) {
            throw ClassCastException()
        }
    }

    fun collectErrorsNonEmpty(results: Array<Result>) = ya.m_2.C(results).collectErrors().toNonEmptyListOrNull()

    /**
     * The three hash helpers add an offset to a hash code and multiply by the last factor; Int
     * overflow wraps without error.
     */
    fun hashIntWithSeed(y: i, partition: Int, seed: Int): Int = (y.a.hashCode() + partition) * seed

    fun hashMapWithSeed(header: Int, partition: Int, map: Map<*, *>): Int = (map.hashCode() + header) * partition

    /**
     * Example: (1, 31, "a") gives (97 + 1) * 31 = 3038.
     */
    fun hashStringWithSeed(header: Int, partition: Int, seed: String): Int = (seed.hashCode() + header) * partition

    /**
     * These three add the remaining arguments to the value the named protobuf or billing helper
     * computes for content.
     */
    fun varintSizeSum(content: Int, tag: Int, trailer: Int): Int = androidx.datastore.preferences.protobuf.m_2.s(content) + tag + trailer

    fun varint64SizeSum(content: Int, body: Int, name: Int, value: Int): Int = androidx.datastore.preferences.protobuf.m_2.t(content) + body + name + value

    fun zigZagSizeSum(content: Int, tag: Int, trailer: Int): Int = zzgr.zzz(content) + tag + trailer

    fun logFormatted(buffer: Array<Any?>, arrayOffset: Int, pattern: String, receiver: LogIntent) {
        // copyOf keeps the first arrayOffset elements, padding with null when arrayOffset exceeds
        // the size and throwing NegativeArraySizeException for a negative count; pattern.format
        // uses those as its arguments.
        com.revenuecat.purchases.common.log(receiver, pattern.format(*buffer.copyOf(arrayOffset)))
    }

    /**
     * Codes 1 to 9 map to names, for example 7 to CENTER; any other code throws
     * NullPointerException instead of returning.
     */
    fun alignmentName(theme: Int): String = when (theme) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }

    /**
     * Unknown codes give the four-letter string "null", not a null reference, here and in the two
     * methods after it.
     */
    fun addRemoveStateName(state: Int): String = when (state) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }

    fun visibilityName(state: Int): String = when (state) {
        1 -> "REMOVED"
        2 -> "VISIBLE"
        3 -> "GONE"
        4 -> "INVISIBLE"
        else -> "null"
    }

    fun layoutStateName(state: Int): String = when (state) {
        1 -> "Measuring"
        2 -> "LookaheadMeasuring"
        3 -> "LayingOut"
        4 -> "LookaheadLayingOut"
        5 -> "Idle"
        else -> "null"
    }
}
