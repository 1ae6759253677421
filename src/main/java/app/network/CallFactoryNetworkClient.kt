/*
 * Runs a NetworkRequest through a CallFactory from a coroutine. It suspends until the enqueued
 * call delivers an HttpResponse, then passes that response as a NetworkResponse to onResponse and
 * returns the block's result.
 */
package app.network

import extensions.asNetworkResponse
import extensions.okHttpRequest
import http.CallFactory
import http.HttpResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import network.NetworkRequest
import network.NetworkResponse

data class CallFactoryNetworkClient(
    val callFactory: CallFactory,
) {
    companion object {
        @JvmStatic
        suspend fun <R> executeRequest(
            callFactory: CallFactory,
            networkRequest: NetworkRequest,
            onResponse: suspend (response: NetworkResponse) -> R
        ): R {
            val request = networkRequest.okHttpRequest()
            val okHttpCall = callFactory.newCall(request)
            // use closes the HttpResponse once onResponse returns or throws, so onResponse must
            // consume the body before returning.
            return suspendCancellableCoroutine<HttpResponse> { cont ->
                val callback = CancelableCallback(okHttpCall, cont, 0)
                okHttpCall.enqueue(callback)
                cont.invokeOnCancellation(callback)
            }.use { call ->
                onResponse(call.asNetworkResponse())
            }
        }
    }
}
