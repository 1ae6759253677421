/*
 * Packs several unrelated one-argument callbacks into one class: kind, fixed at construction,
 * picks the branch, and obj is cast to that branch's expected type, so a mismatched argument
 * throws ClassCastException.
 */
package feed

import c2.s0_2
import com.daldatix.earthbeat.data.model.FeedItem
import com.revenuecat.purchases.PurchasesError
import app.proto.codec.z_2
import xa.b0_2
import xb.u_2

class FeedJsonLambda(
    val kind: Int,
) : lb.c_2<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> return (obj as FeedItem).id
            1 -> {
                val builder = obj as ic.a_2
                // Registers five names in order, each paired with c8.j_2 of the next number from 4
                // to 8.
                builder.a("JsonPrimitive", lc.l_2(c8.j_2(4)))
                builder.a("JsonNull", lc.l_2(c8.j_2(5)))
                builder.a("JsonLiteral", lc.l_2(c8.j_2(6)))
                builder.a("JsonObject", lc.l_2(c8.j_2(7)))
                builder.a("JsonArray", lc.l_2(c8.j_2(8)))
                return b0_2.a
            }
            2 -> {
                // Renders one JSON object entry as a quoted key, a colon and the value.
                val entry = obj as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as kotlinx.serialization.json.b_2?
                val builder = StringBuilder()
                z_2.a(builder, key)
                // The key goes through z_2.a first, then the value's toString follows the colon; a
                // null value is appended as the text null.
                return builder.append(':').append(value).toString()
            }
            3 -> {
                val jsonBuilder = obj as lc.f_2
                // Kinds 3 and 7 set both b and c to true; kind 4 sets only b.
                jsonBuilder.b = true
                jsonBuilder.c = true
                return b0_2.a
            }
            4 -> {
                (obj as lc.f_2).b = true
                return b0_2.a
            }
            5 -> {
                obj as s0_2?
                return b0_2.a
            }
            6 -> return obj as r7.k_2?
            7 -> {
                val jsonBuilder = obj as lc.f_2
                jsonBuilder.b = true
                jsonBuilder.c = true
                return b0_2.a
            }
            8 -> {
                obj as PurchasesError
                return b0_2.a
            }
            // Kinds 9 and 10 both negate; Int.MIN_VALUE overflows and comes back unchanged.
            9 -> return -(obj as Int)
            10 -> return -(obj as Int)
            else -> return (obj as bb.h_2?) as? u_2
        }
    }
}
