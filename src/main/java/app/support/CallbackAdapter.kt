/*
 * Adapts one-argument callbacks for several unrelated targets by casting the stored target and the
 * incoming value to the types its branch expects. Branches 1, 4 and 6 fill in a serial descriptor
 * builder, and branches 3 and 5 return a "name: serialName" string for an element index. Branches
 * 7 and 8 route a JSON element to an encoder or into a reference. The rest unlock a lock, launch a
 * selection task, flag cache journal errors or pass customer info to billing. A target or value of
 * the wrong type for its branch fails with ClassCastException.
 */
package app.support

import androidx.lifecycle.viewModelScope

import app.billing.BillingManager
import app.screenmodel.ScreenViewModel

import builtins.GeneratedDescriptor
import builtins.SingletonSerializer
import builtins.StringType
import builtins.TripleValueSerializer

import cache.JournalCache

import collections.ListHelpers

import com.revenuecat.purchases.CustomerInfo

import coroutines.CoroutineLaunch

import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.SerialKinds

import java.io.IOException

import jsontree.TreeEncoder

import kotlin.jvm.internal.Ref

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

import serialdesc.DescriptorFactory

import serialization.PolymorphicTypeSerializer

import tasks.SelectionTask

/** Single-argument callbacks, selected by [branch]. */
internal class CallbackAdapter(@JvmField val target: Any?, @JvmField val branch: Int) : (Any?) -> Any? {

    /**
     * Builds a branch 0 adapter around the given lock.
     */
    constructor(lock: SyncLock, waiter: LockWaiter) : this(lock, 0)

    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> {
            // The throwable is cast but not used; the lock is released with a null owner whether
            // or not a failure happened.
            val f = target as SyncLock
            value as Throwable?
            f.unlock(null)
            Unit
        }
        1 -> {
            val f = target as PolymorphicTypeSerializer
            value as DescriptorBuilder
            // For a base class with simple name Shape, the "value" element becomes a contextual
            // descriptor named "kotlinx.serialization.Polymorphic<Shape>", placed after a string
            // "type" element.
            value.element("type", StringType.descriptor)
            value.element("value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<${f.baseClass.simpleName}>", SerialKinds.contextual, emptyArray<SerialDescriptor>()))
            value.annotations = emptyList()
            Unit
        }
        2 -> {
            val f = target as ScreenViewModel
            value as Int
            val enumOrdinal = value
            // The task runs in viewModelScope, so it is cancelled together with the view model.
            CoroutineLaunch.launch(f.viewModelScope, null, null, SelectionTask(f, enumOrdinal, null, 3), 3)
            Unit
        }
        3 -> {
            // For element 0 named "id" with descriptor serial name "kotlin.Int", the result is
            // "id: kotlin.Int"; an index outside elementNames throws.
            val f = target as DescriptorImpl
            value as Int
            "${f.elementNames[value]}: ${f.elementDescriptors[value].serialName}"
        }
        4 -> {
            val f = target as SingletonSerializer
            value as DescriptorBuilder
            // Copies the serializer's class annotations onto the descriptor being built.
            value.annotations = f.classAnnotations as List<Annotation>
            Unit
        }
        5 -> {
            val f = target as GeneratedDescriptor
            value as Int
            "${f.elementNames[value]}: ${f.getElementDescriptor(value).serialName}"
        }
        6 -> {
            val f = target as TripleValueSerializer
            value as DescriptorBuilder
            // Elements are added in the fixed order first, second, third, so their indices are 0,
            // 1 and 2.
            value.element("first", f.firstSerializer.descriptor)
            value.element("second", f.secondSerializer.descriptor)
            value.element("third", f.thirdSerializer.descriptor)
            Unit
        }
        7 -> {
            val f = target as TreeEncoder
            value as JsonElement
            // The element is stored under the last tag of tagStack as its key.
            f.putElement(ListHelpers.lastItem(f.tagStack) as String, value)
            Unit
        }
        8 -> {
            val f = target as Ref.ObjectRef<JsonElement?>
            value as JsonElement
            // Stores the element in the shared reference for the caller to read afterward.
            f.element = value
            Unit
        }
        9 -> {
            val f = target as JournalCache
            value as IOException?
            f.hasJournalErrors = true
            Unit
        }
        else -> {
            val f = target as BillingManager
            value as CustomerInfo
            f.updateCustomerInfo(value)
            Unit
        }
    }
}
