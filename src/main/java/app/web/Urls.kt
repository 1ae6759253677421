package app.web

/**
 * Every backend URL passes through [resolve]. With the system property `earthbeat.base_url` unset
 * the URL is kept as written; with it set (e.g. `http://127.0.0.1:8080`) its scheme and host (and
 * port) replace the URL's own, so runs and tests reach a server on this machine.
 */
object Urls {

    const val BASE_URL_PROPERTY = "earthbeat.base_url"

    /** The property is read on each call, so a test may set it after the app has started. */
    fun resolve(url: String): String {
        val base = System.getProperty(BASE_URL_PROPERTY)?.trimEnd('/')
        if (base.isNullOrEmpty()) return url
        val hostStart = url.indexOf("://")
        if (hostStart < 0) return url
        val pathStart = url.indexOf('/', hostStart + 3)
        return if (pathStart < 0) base else base + url.substring(pathStart)
    }
}
