/*
 * Acts as a two-argument function reference for createSegment, returning a SemaphoreSegment built
 * from a numeric id, the previous segment (which may be null) and zero. SEGMENT_CREATOR is the
 * shared instance to pass where such a factory is expected.
 */
package app.support

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to createSegment: builds the segment that follows the given one. */
class SemaphoreSegmentCreator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The id arrives boxed as any Number and is narrowed to Long.
        val longValue = (p1 as Number).toLong()
        val previous = p2 as SemaphoreSegment?
        val segmentSize = SemaphoreSegmentSupport.segmentSize
        return SemaphoreSegment(longValue, previous, 0)
    }

    companion object {
        /**
         * Arity 2 and the JVM signature describe createSegment(long, SemaphoreSegment) on
         * SemaphoreSegmentSupport.
         */
        @JvmField
        val SEGMENT_CREATOR = SemaphoreSegmentCreator(2, SemaphoreSegmentSupport::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
