/*
 * Holds the chart image addresses, each default passed through Urls.resolve. It also holds a
 * weekly snapshot address carrying a day parameter, which is recomputed whenever an instance is
 * built with its defaults.
 */
package app.chart

import app.web.Urls.resolve as resolveImageUrl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class TomskImageUrls(
	val resonance: String = resolveImageUrl("https://cdn.example/schumann_resonance.jpg"),
	val frequency: String = resolveImageUrl("https://cdn.example/schumann_frequency.jpg"),
	val amplitude: String = resolveImageUrl("https://cdn.example/schumann_amplitude.jpg"),
	val qFactor: String = resolveImageUrl("https://cdn.example/schumann_q_factor.jpg"),
	val emb: String = resolveImageUrl("https://cdn.example/schumann_electromagnetic_background.jpg"),
	val forecast1: String = resolveImageUrl("https://cdn.example/schumann_fc_fsr1.jpg"),
	val forecast2: String = resolveImageUrl("https://cdn.example/schumann_fc_fsr2.jpg"),
	val forecast3: String = resolveImageUrl("https://cdn.example/schumann_fc_fsr3.jpg"),
	val forecast4: String = resolveImageUrl("https://cdn.example/schumann_fc_fsr4.jpg"),
	val weeklyArchive: String = weeklyArchiveUrl()
)

// The day stamp makes the weekly snapshot refresh once per day
private fun weeklyArchiveUrl(): String {
	/**
	 * Locale.US keeps the digits ASCII, and the day follows the device's default time zone rather
	 * than tomskZone.
	 */
	val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

	val baseUrl = "https://cdn.example/weekly_snapshot.jpg"
	/**
	 * Uses & when the base already has a query and ? otherwise, which gives weekly_snapshot.jpg?c=
	 * followed by the yyyyMMdd day.
	 */
	val separator = if (baseUrl.contains("?")) "&c=" else "?c="
	
	return baseUrl + separator + today
}
