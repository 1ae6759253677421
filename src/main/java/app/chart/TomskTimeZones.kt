/*
 * The shared Tomsk time zone, looked up by its Asia/Tomsk identifier.
 */
package app.chart

import java.util.TimeZone

val tomskZone: TimeZone = TimeZone.getTimeZone("Asia/Tomsk")
