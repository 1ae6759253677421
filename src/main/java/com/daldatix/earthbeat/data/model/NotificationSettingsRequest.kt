/*
 * Describes the JSON body for a device's notification settings. It carries the token, burst
 * threshold, timeframe and interval strings, and the on/off flags. A secondary constructor
 * supplies fixed values for the production flag and the platform.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer works through the primary constructor, so encoding always writes all
 * eight keys, including is_production and platform. The six-argument constructor passes
 * isProduction = true and platform = "android".
 */
@Serializable
data class NotificationSettingsRequest(
    @SerialName("device_token") val deviceToken: String,
    @SerialName("burst_threshold") val burstThreshold: Int,
    @SerialName("analysis_timeframe") val analysisTimeframe: String,
    @SerialName("notification_interval") val notificationInterval: String,
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("weekly_overview_enabled") val weeklyOverviewEnabled: Boolean,
    @SerialName("is_production") val isProduction: Boolean,
    val platform: String
) {
    // Production Android request; both fields are still required when decoding
    constructor(
        deviceToken: String,
        burstThreshold: Int,
        analysisTimeframe: String,
        notificationInterval: String,
        enabled: Boolean,
        weeklyOverviewEnabled: Boolean
    ) : this(
        deviceToken,
        burstThreshold,
        analysisTimeframe,
        notificationInterval,
        enabled,
        weeklyOverviewEnabled,
        true,
        "android"
    )
}
