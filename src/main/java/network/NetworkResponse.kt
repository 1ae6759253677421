/*
 * Bundles a response's code, two millisecond times, headers, optional body and delegate.
 */
package network

data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: NetworkHeaders,
    val body: SourceResponseBody?,
    val delegate: Any?,
)
