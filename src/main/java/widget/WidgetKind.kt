package widget

/**
 * The configurable widget kinds. [prefix] names the choice: SharedPreferences key "<prefix>_<widget id>",
 * Glance state key "<prefix>".
 */
enum class WidgetKind(val prefix: String) {
    AURORA("aurora_option"),
    SUN("sun_option"),
    KP_INDEX("kp_option"),
    TOMSK_FORECAST("tomsk_forecast_option")
}
