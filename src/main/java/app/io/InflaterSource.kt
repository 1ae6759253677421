package app.io

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * A source that uses [java.util.zip.Inflater] to decompress data read from another source.
 *
 * To construct an inflater source, pass in a [BufferedSource] that provides the deflate-compressed
 * data.
 */
class InflaterSource constructor(
    private val source: BufferedSource,
    private val inflater: Inflater
) : Source {
    private var closed: Boolean = false
    private var bytesInInflater: Int = 0

    @Suppress("NAME_SHADOWING")
    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        if (closed) throw IllegalStateException("closed")
        val source = source
        val inflater = this.inflater
        while (true) {
            val read = inflate(sink, byteCount, inflater, source)
            if (read > 0L) return read
            if (inflater.finished() || inflater.needsDictionary()) return -1L
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    @Throws(IOException::class)
    private fun inflate(sink: Buffer2, byteCount: Long, inflater: Inflater, source: BufferedSource): Long {
        if (byteCount == 0L) return 0L

        return try {
            val tail = sink.writableSegment(1)
            val toRead = Math.min(byteCount, (8192 - tail.limit).toLong()).toInt()

            // Feed the inflater from the head of the source's buffer when it has run dry.
            if (inflater.needsInput() && !source.exhausted()) {
                val head = source.buffer.head!!
                bytesInInflater = head.limit - head.pos
                inflater.setInput(head.data, head.pos, bytesInInflater)
            }

            val bytesInflated = inflater.inflate(tail.data, tail.limit, toRead)

            // If we used bytes from the inflater, consume them.
            if (bytesInInflater != 0) {
                val consumed = bytesInInflater - inflater.remaining
                bytesInInflater -= consumed
                source.skip(consumed.toLong())
            }

            if (bytesInflated > 0) {
                tail.limit += bytesInflated
                sink.size += bytesInflated.toLong()
                bytesInflated.toLong()
            } else {
                // Give back the tail segment if nothing was written into it.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                0L
            }
        } catch (e: DataFormatException) {
            throw IOException(e)
        }
    }

    override fun timeout(): Timeout {
        return source.source.timeout()
    }
    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        inflater.end()
        closed = true

        source.close()
    }
}
