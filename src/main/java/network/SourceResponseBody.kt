/*
 * Closing this body closes its j_2 source, letting any IOException propagate.
 */
package network

import app.io.j_2
import java.io.IOException

data class SourceResponseBody(val source: j_2) : AutoCloseable {
    @Throws(IOException::class)
    override fun close() {
        source.close()
    }
}
