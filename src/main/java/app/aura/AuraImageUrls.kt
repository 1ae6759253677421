package app.aura

import app.web.Urls
import com.daldatix.earthbeat.data.model.AuraSidecar

/** The image of [format] as the sidecar lists it, passed through [Urls.resolve]. */
internal fun urlFor(format: AuraFormat, sidecar: AuraSidecar): String {
    val entry = when (format) {
        AuraFormat.STORY -> sidecar.formats.format9x16
        AuraFormat.POST -> sidecar.formats.format4x5
        AuraFormat.SQUARE -> sidecar.formats.format1x1
    }
    return Urls.resolve(entry.url)
}
