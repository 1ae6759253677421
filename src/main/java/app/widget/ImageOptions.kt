/*
 * Lists the images the widgets can show, grouped by kind into four enums that share the
 * WidgetImageOption contract. Widget code can therefore handle any entry through label, url and
 * fileName. Each entry fixes its display label, its source address and a key from which the cache
 * file name is derived. Card in WidgetCards picks the header row according to the enum an option
 * belongs to.
 */
package app.widget

/**
 * An image a widget (and its tab) can show: [url], [fileName] (the cache file,
 * "widget_<imageKey>.jpg" in cacheDir) and [label] (the text the configuration list shows).
 */
interface WidgetImageOption {
    /**
     * Also serves as the image's content description in WidgetCards.
     */
    val label: String
    val url: String
    /**
     * Must be unique across all four enums, since every file lands in the same cacheDir; the
     * prefixes aurora_, sun_, kp_ and tomsk_ keep the groups apart.
     */
    val imageKey: String

    /**
     * Derived on each read, e.g. imageKey "kp_hp30" gives "widget_kp_hp30.jpg". The .jpg suffix is
     * fixed whatever format the url serves.
     */
    val fileName: String get() = "widget_$imageKey.jpg"
}

/** Aurora forecast images (NOAA SWPC OVATION). */
enum class AuroraForecast(
    override val label: String,
    override val url: String,
    override val imageKey: String
) : WidgetImageOption {
    NORTH("Northern hemisphere", "https://services.swpc.noaa.gov/images/animations/ovation/north/latest.jpg", "aurora_north"),
    SOUTH("Southern hemisphere", "https://services.swpc.noaa.gov/images/animations/ovation/south/latest.jpg", "aurora_south"),
    FULL_EARTH("Full earth", "https://services.swpc.noaa.gov/images/animations/ovation/full-earth/latest.jpg", "aurora_full_earth")
}

/** Sun images (NOAA SWPC SUVI, LASCO coronagraphs, geospace model). */
enum class SolarActivity(
    override val label: String,
    override val url: String,
    override val imageKey: String
) : WidgetImageOption {
    /**
     * Adding an entry needs only a new constant, since fileName follows from its key; renaming a
     * key leaves the file cached under the old name unused.
     */
    SUVI_131("SUVI 131", "https://services.swpc.noaa.gov/images/animations/suvi/primary/131/latest.png", "sun_suvi_131"),
    SUVI_195("SUVI 195", "https://services.swpc.noaa.gov/images/animations/suvi/primary/195/latest.png", "sun_suvi_195"),
    SUVI_284("SUVI 284", "https://services.swpc.noaa.gov/images/animations/suvi/primary/284/latest.png", "sun_suvi_284"),
    SUVI_304("SUVI 304", "https://services.swpc.noaa.gov/images/animations/suvi/primary/304/latest.png", "sun_suvi_304"),
    LASCO_C2("LASCO C2", "https://services.swpc.noaa.gov/images/animations/lasco-c2/latest.jpg", "sun_lasco_c2"),
    LASCO_C3("LASCO C3", "https://services.swpc.noaa.gov/images/animations/lasco-c3/latest.jpg", "sun_lasco_c3"),
    GEOSPACE_VELOCITY("Magnetosphere velocity", "https://services.swpc.noaa.gov/images/animations/geospace/velocity/latest.png", "sun_geospace_velocity"),
    GEOSPACE_DENSITY("Magnetosphere density", "https://services.swpc.noaa.gov/images/animations/geospace/density/latest.png", "sun_geospace_density")
}

/** Kp-index images (GFZ Kp and Hp nowcasts, Kp ensemble forecast, NOAA D-RAP). */
enum class KpIndexOption(
    override val label: String,
    override val url: String,
    override val imageKey: String
) : WidgetImageOption {
    KP_INDEX("Kp index", "https://www-app3.gfz-potsdam.de/kp_index/ql_bar.gif", "kp_index"),
    KP_FORECAST("Kp forecast", "https://quarano.gfz-potsdam.de/fileadmin/Kp-Forecast/KP_ENSEMBLE_LAST_PAGER_SWIFT.png", "kp_forecast"),
    HP30("Hp30 nowcast", "https://www-app3.gfz-potsdam.de/kp_index/nowcast_Hp30_bar.gif", "kp_hp30"),
    HP60("Hp60 nowcast", "https://www-app3.gfz-potsdam.de/kp_index/nowcast_Hp60_bar.gif", "kp_hp60"),
    D_RAP("D-RAP", "https://services.swpc.noaa.gov/images/animations/d-rap/global/latest.png", "kp_d_rap")
}

/** Tomsk Schumann resonance forecast images. */
enum class ForecastType(
    override val label: String,
    override val url: String,
    override val imageKey: String
) : WidgetImageOption {
    FC1("Forecast 1", "https://cdn.example/schumann_fc_fsr1.jpg", "tomsk_fc1"),
    FC2("Forecast 2", "https://cdn.example/schumann_fc_fsr2.jpg", "tomsk_fc2"),
    FC3("Forecast 3", "https://cdn.example/schumann_fc_fsr3.jpg", "tomsk_fc3"),
    FC4("Forecast 4", "https://cdn.example/schumann_fc_fsr4.jpg", "tomsk_fc4")
}
