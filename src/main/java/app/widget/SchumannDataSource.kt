package app.widget

import android.util.Log
import app.web.Urls
import com.daldatix.earthbeat.data.model.SchumannData
import kotlinx.serialization.json.Json
import java.io.IOException
import java.net.URL

/** The Schumann widget's data: the burst analysis the Tomsk tab also shows. */
object SchumannDataSource {

    private val json = Json { ignoreUnknownKeys = true }

    /** Null when the download or the decoding fails. */
    fun load(): SchumannData? {
        return try {
            val text = URL(Urls.resolve("https://data-cloud.example/schumann_analysis.json")).readText()
            json.decodeFromString(SchumannData.serializer(), text)
        } catch (e: IOException) {
            Log.w("SchumannDataSource", "load failed", e)
            null
        } catch (e: IllegalArgumentException) {
            // A SerializationException (malformed or incomplete JSON) is an IllegalArgumentException.
            Log.w("SchumannDataSource", "load failed", e)
            null
        }
    }
}
