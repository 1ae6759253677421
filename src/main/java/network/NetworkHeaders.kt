/*
 * Wraps a header map; getContentType looks up the key content-type in lowercase, so entries stored
 * under other casing are not found, and passes the found list to l_2.b0.
 */
package network

import ya.l_2
import ya.y_2

data class NetworkHeaders(
    val headers: Map<String, List<String>>
) {
    fun getContentType(): String? = headers["Content-Type".lowercase()]?.let { l_2.b0(it) as String? }

    override fun toString(): String = "NetworkHeaders(data=$headers)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        val EMPTY: NetworkHeaders =
            NetworkHeaders(y_2.I(LinkedHashMap<String, List<String>>()) as Map<String, List<String>>)
    }
}
