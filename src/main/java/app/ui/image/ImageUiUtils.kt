package app.ui.image

import app.web.Urls

object ImageUiUtils {
    /**
     * [baseUrl] ends in the cache-buster parameter (e.g. "...jpg?id="); the refresh key is its value,
     * so a new key makes a new URL that no cache holds. The URL passes through [Urls.resolve].
     */
    fun appendCacheBuster(refreshKey: Int, baseUrl: String): String = Urls.resolve(baseUrl) + refreshKey
}
