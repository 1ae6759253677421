/*
 * Turns a list of readings into seven parallel series, one per metric, by running one picker per
 * field over the same readings.
 */
package history

import app.quarano.DataPoint
import com.daldatix.earthbeat.data.model.QuaraNoReading

/** Space-weather history for the Live Data charts: one series per metric, oldest first, gaps left out. */
data class SpaceWeatherHistory(
    val kp: ArrayList<DataPoint>,
    val solarWindSpeed: ArrayList<DataPoint>,
    val solarWindDensity: ArrayList<DataPoint>,
    val bz: ArrayList<DataPoint>,
    val bt: ArrayList<DataPoint>,
    val xray: ArrayList<DataPoint>,
    val proton: ArrayList<DataPoint>,
) {
    companion object {
        fun of(readings: List<QuaraNoReading>): SpaceWeatherHistory {
            // Each series skips a reading when DataPoint.timeOf or the picker returns null and
            // keeps the readings' order, so the seven series can differ in length; no readings
            // give seven empty lists.
            fun series(pick: (QuaraNoReading) -> Double?) = readings.mapNotNullTo(ArrayList()) { r ->
                val time = DataPoint.timeOf(r.t)
                val value = pick(r)
                if (time != null && value != null) DataPoint(time, value) else null
            }
            return SpaceWeatherHistory(
                series { it.kpEstimated }, series { it.swSpeed }, series { it.swDensity },
                series { it.swBz }, series { it.swBt }, series { it.xrayFlux }, series { it.proton10mev },
            )
        }
    }
}
