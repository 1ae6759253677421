package news

import app.web.Urls

object NewsComposables {
    /** The lightbox's value for a remote image: its URL, passed through [Urls.resolve]. */
    @JvmStatic
    fun imageSource(url: String): String = Urls.resolve(url)
}
