/*
 * Models a JSON response holding three burst windows (10, 30 and 60 minutes) plus status,
 * measurement column and timestamp. All six fields are required when decoding.
 */
package com.daldatix.earthbeat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SchumannData(
    @SerialName("10min_burst")
    val tenMinBurst: BurstData,
    
    @SerialName("30min_burst") 
    val thirtyMinBurst: BurstData,
    
    @SerialName("60min_burst")
    val sixtyMinBurst: BurstData,
    
    val status: String,
    
    @SerialName("measurement_column")
    val measurementColumn: Int,
    
    val timestamp: String
) {
    // Fills in a fixed status, measurement column and timestamp
    constructor(
        tenMinBurst: BurstData,
        thirtyMinBurst: BurstData,
        sixtyMinBurst: BurstData
    ) : this(
        tenMinBurst,
        thirtyMinBurst,
        sixtyMinBurst,
        "success",
        1429,
        "2025-10-07 15:23:00"
    )
}
