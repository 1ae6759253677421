/*
 * Standalone adapter functions that share no state and need no call order. One reads the transport
 * contexts that have events from a SQLite database into built objects. Several forward to Firebase
 * and billing helpers. One maps work-state rows to work-info objects with a computed next run
 * time, and two convert values between sRGB-encoded and linear form.
 */
package app.platform

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.revenuecat.purchases.PurchasesOrchestrator
import fa.a_2
import java.util.ArrayList
import java.util.HashSet
import java.util.UUID
import billing.client.k_2
import m6.b0_2
import m6.c0_2
import m6.d0_2
import m6.h_2
import app.ui.image.q_2
import app.work.state.o_2
import app.work.state.p_2
import v9.j_2
import ya.n_2

internal fun loadTransportContexts(sqLiteDatabase: SQLiteDatabase): List<Any> {
    // The join on events keeps only contexts that at least one event references, and distinct
    // removes the repeats that several events of one context would produce. Column 0, _id, is
    // selected but never read.
    val queryResult = sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", emptyArray())
    val contextList = ArrayList<Any>()
    try {
        while (queryResult.moveToNext()) {
            val builder = j_2.a()
            builder.B(queryResult.getString(1))
            builder.h = a_2.b(queryResult.getInt(2))
            val string = queryResult.getString(3)
            // A null extras column stays null. Otherwise the text is decoded with flag 0
            // (Base64.DEFAULT), which throws IllegalArgumentException on malformed input.
            builder.g = if (string == null) null else Base64.decode(string, 0)
            contextList.add(builder.d())
        }
        return contextList
    } finally {
        queryResult.close()
    }
}

internal fun registrarVersionA(context: Context): String {
    return FirebaseCommonRegistrar.a(context)
}

internal fun registrarVersionB(context: Context): String {
    return FirebaseCommonRegistrar.b(context)
}

internal fun registrarVersionC(context: Context): String {
    return FirebaseCommonRegistrar.c(context)
}

internal fun registrarVersionD(context: Context): String {
    return FirebaseCommonRegistrar.d(context)
}

internal fun encodeEventExtension(messageExtension: MessagingClientEventExtension): ByteArray {
    return messageExtension.toByteArray()
}

internal fun processBroadcastTaskC(task: Task<*>): Any? {
    return FcmBroadcastProcessor.c(task)
}

internal fun processBroadcastTaskD(task: Task<*>): Any? {
    return FcmBroadcastProcessor.d(task)
}

internal fun onPurchasesUpdated(billingResult: k_2, purchases: List<*>?) {
    val companion: PurchasesOrchestrator.Companion? = null
    // The receiver is always null here, so this call throws.
    companion!!.a(billingResult, purchases)
}

/**
 * Null input gives null output; otherwise the result has one d0_2 per pojo, in the same order.
 */
internal fun mapWorkInfo(pojos: List<o_2>?): List<d0_2>? {
    val result: ArrayList<d0_2>?
    if (pojos != null) {
        val capacity = n_2.G(pojos, 10)
        result = ArrayList<d0_2>(capacity)
        for (pojo in pojos) {
            val progressList = pojo.q
            val state = pojo.b
            // Only index 0 of q is read as progress; an empty list falls back to h_2.b.
            val progress = if (progressList.isNotEmpty()) progressList[0] as h_2 else h_2.b
            // UUID.fromString throws IllegalArgumentException when a is not a well-formed UUID,
            // and that aborts the whole mapping.
            val id = UUID.fromString(pojo.a)
            val runAttemptCount = pojo.h
            val initialDelay = pojo.d
            val intervalDuration = pojo.e
            // A zero e means the work is not periodic, so periodicity is null; any other value is
            // paired with f.
            val periodicity = if (intervalDuration != 0L) b0_2(intervalDuration, pojo.f) else null
            val nextRunTime = if (state == c0_2.ENQUEUED) {
                // Reads the static field y; the value is not used.
                val tag = p_2.y
                // Inside this branch state is already ENQUEUED, so this reduces to runAttemptCount
                // > 0: two attempts give true, zero gives false.
                val isBackedOff = state == c0_2.ENQUEUED && runAttemptCount > 0
                q_2.g(
                    isBackedOff,
                    runAttemptCount,
                    pojo.i,
                    pojo.j,
                    pojo.k,
                    pojo.l,
                    intervalDuration != 0L,
                    initialDelay,
                    pojo.f,
                    intervalDuration,
                    pojo.n,
                )
            } else {
                // Work in any state other than ENQUEUED gets Long.MAX_VALUE as its next run time.
                Long.MAX_VALUE
            }
            result.add(
                d0_2(
                    id,
                    state,
                    HashSet(pojo.p),
                    pojo.c,
                    progress,
                    runAttemptCount,
                    pojo.m,
                    pojo.g,
                    initialDelay,
                    periodicity,
                    nextRunTime,
                    pojo.o,
                )
            )
        }
    } else {
        result = null
    }
    return result
}

internal fun identityFloat(f: Float): Float = f

/** Decodes an sRGB-encoded value to linear, keeping its sign. */
internal fun srgbToLinear(d: Double): Double {
    var res: Double
    val temp = if (d < 0.0) -d else d
    // For d = -0.5, temp is 0.5, which is above the threshold. The power branch gives about 0.214,
    // and copySign returns about -0.214.
    if (temp < 0.04045) {
        res = temp * 0.07739938080495357
    } else {
        res = Math.pow(0.9478672985781991 * temp + 0.05213270142180095, 2.4)
    }
    return Math.copySign(res, d)
}

/** Encodes a linear value with the sRGB curve, keeping its sign. */
internal fun linearToSrgb(d: Double): Double {
    var res: Double
    val temp = if (d < 0.0) -d else d
    // This threshold equals 0.04045 times the decoder's linear slope, so the two functions switch
    // branches at matching points.
    if (temp < 0.0031308049535603718) {
        res = temp / 0.07739938080495357
    } else {
        res = (Math.pow(temp, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
    }
    return Math.copySign(res, d);
}

internal fun identityDouble(d: Double): Double = d
