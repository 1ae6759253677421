package network

data class NetworkRequest2(
    val url: String,
    val method: String,
    val headers: NetworkHeaders,
) {
    // The trailing factor keeps a slot for the body, which is always null here.
    override fun hashCode(): Int = ((url.hashCode() * 31 + method.hashCode()) * 31 + headers.hashCode()) * 31

    /**
     * The printed body is always null, matching the empty body slot in hashCode.
     */
    override fun toString(): String =
        "NetworkRequest(url=$url, method=$method, headers=$headers, body=null)"
}
