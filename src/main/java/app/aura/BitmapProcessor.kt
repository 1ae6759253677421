/*
 * Draws a 1080-pixel-wide frame for one aspect. The source is centre-cropped to the output ratio,
 * then an optional headline and optional outlined attribution text are drawn over it. When the
 * sidecar gives a valid time window, hour labels are placed along its data region, followed by a
 * timezone label. Everything goes onto one new bitmap in a fixed order, so later layers sit on top
 * of earlier ones. The two helpers supply shadow colours and the baseline shift that centres text
 * vertically on a y coordinate.
 */
package app.aura

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import com.daldatix.earthbeat.data.model.AuraSidecar
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

// Renders one aspect's image: aspect-crop, title text, attribution and time labels.
object BitmapProcessor {
    fun renderFrame(
        source: Bitmap,
        aspect: AuraFormat,
        sidecar: AuraSidecar?,
        spec: AuraLayoutSpec,
        opaqueFrame: Boolean,
        showAttribution: Boolean,
        mirrorTimes: Boolean
    ): Bitmap {
        // Width is the same for every aspect. All font sizes, shadows and offsets below scale with
        // it, and vertical positions are fractions of outH.
        val outW = 1080
        val outH = aspect.pixelHeight
        val result = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // Center-crop the source to the output's aspect ratio.
        val srcW = source.width
        val srcH = source.height
        val srcWHRatio = srcW.toFloat() / srcH.toFloat()
        val targetWHRatio = outW.toFloat() / outH.toFloat()

        // A source wider than the target is trimmed left and right, otherwise top and bottom. For
        // example, a 2000x1000 source for a 1080x1920 output has ratio 2 against 0.5625, so cropW
        // is 562 and left is 719.
        val src = if (srcWHRatio > targetWHRatio) {
            val cropW = (srcH * targetWHRatio).toInt()
            val left = (srcW - cropW) / 2
            Rect(left, 0, left + cropW, srcH)
        } else {
            val cropH = (srcW / targetWHRatio).toInt()
            val top = (srcH - cropH) / 2
            Rect(0, top, srcW, top + cropH)
        }

        val dst = Rect(0, 0, outW, outH)
        canvas.drawBitmap(source, src, dst, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))

        // Headline
        if (opaqueFrame) {
            val h = Paint(Paint.ANTI_ALIAS_FLAG)
            h.color = Color.argb((255 * 0.95f).toInt(), 255, 255, 255)
            h.textSize = outW * spec.headlineFontScale
            h.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            h.textAlign = Paint.Align.CENTER
            h.setShadowLayer(outW * 0.004f, 0f, outW * 0.0015f, shadowColor(0.55f))
            val headlineY = outH * spec.headlineYFrac
            // Adding textCenterOffset makes headlineY the visual centre of the text rather than
            // its baseline.
            canvas.drawText("Schumann Aura", outW * 0.5f, headlineY + textCenterOffset(h), h)
        }

        // Attribution text with a four-way outline and a soft glow.
        if (showAttribution) {
            val miniW = outW * spec.attributionFontScale
            val off = outW * 0.0012f
            val paint = TextPaintFactory(miniW)
            val attrY = outH * spec.attributionYFrac
            val outlineColor = shadowColor(0.85f)
            val glowColor = shadowColor(0.5f)
            val cx = outW * 0.5f
            // The four outline calls differ only in the signs of the two offsets. The fifth passes
            // zero offsets and a nonzero third argument scaled by outW, and drawing in this order
            // leaves that pass on top.
            val outline1 = paint(off, off, 0f, outlineColor)
            val outline2 = paint(-off, off, 0f, outlineColor)
            val outline3 = paint(off, -off, 0f, outlineColor)
            val outline4 = paint(-off, -off, 0f, outlineColor)
            val glow = paint(0f, 0f, outW * 0.004f, glowColor)
            // All five passes share the baseline computed from the first outline paint.
            val cy = attrY + textCenterOffset(outline1)
            canvas.drawText("Made with EarthBeat.asv.pt", cx, cy, outline1)
            canvas.drawText("Made with EarthBeat.asv.pt", cx, cy, outline2)
            canvas.drawText("Made with EarthBeat.asv.pt", cx, cy, outline3)
            canvas.drawText("Made with EarthBeat.asv.pt", cx, cy, outline4)
            canvas.drawText("Made with EarthBeat.asv.pt", cx, cy, glow)
        }

        // Time-axis labels on the data window.
        val winStart = sidecar?.let { try { Instant.parse(it.startUtc) } catch (_: DateTimeParseException) { null } }
        val winEnd = sidecar?.let { try { Instant.parse(it.endUtc) } catch (_: DateTimeParseException) { null } }
        if (sidecar != null && winStart != null && winEnd != null && winEnd.isAfter(winStart)) {
            val la = (255 * 0.55f).toInt()
            val labelPx = outW * spec.timeLabelFontScale
            val sh = outW * 0.002f
            val shy = outW * 0.0008f
            
            val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            labelPaint.color = Color.argb(la, 255, 255, 255)
            labelPaint.textSize = labelPx
            labelPaint.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
            labelPaint.textAlign = Paint.Align.LEFT
            labelPaint.setShadowLayer(sh, 0f, shy, shadowColor(0.5f))

            // Formats 13:00 in the default locale and looks for an AM/PM marker to choose between
            // a 12-hour and a 24-hour label pattern.
            val period = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()).format(ZonedDateTime.now().withHour(13).withMinute(0))
            val is12 = Pattern.compile("[AaPp][Mm]").matcher(period).find()
            val fmt = DateTimeFormatter.ofPattern(if (is12) "h:mm a" else "HH:mm", Locale.getDefault())

            // An index below 1 falls back to hourly labels.
            val stride = if (aspect.index >= 1) aspect.index else 1

            val zone = ZoneId.systemDefault()
            var barTime = winEnd.atZone(zone).withMinute(0).withSecond(0).withNano(0)
            // Unless mirrorTimes is set, the hour is floored to a multiple of stride. With winEnd
            // at 14:37 and stride 3 this gives 12:00.
            barTime = barTime.withHour(if (mirrorTimes) barTime.hour else (barTime.hour / stride) * stride)
            // Keeps the first label at or before the window end.
            if (barTime.toInstant().isAfter(winEnd)) barTime = barTime.minusHours(stride.toLong())

            val start = winStart.atZone(zone)
            val times = ArrayList<Instant>()
            var t = barTime
            // Steps back by stride hours while still at or after the window start. With a 06:00
            // start, the example yields 12:00, 09:00 and 06:00.
            while (!t.isBefore(start)) {
                times.add(t.toInstant())
                t = t.minusHours(stride.toLong())
            }

            // Whole seconds can be equal even though winEnd is after winStart, so this guard
            // avoids dividing by zero.
            val epochDuration = (winEnd.epochSecond - winStart.epochSecond).toDouble()
            if (epochDuration > 0.0) {
                val tx = outW * spec.timeLabelXFrac
                for (tTime in times) {
                    // frame is 0 at the window end and 1 at its start, so newer times sit nearer
                    // topFrac. A label 2.5 h before the end of a 10 h window gives 0.25, and with
                    // topFrac 0.1 and bottomFrac 0.9 it lands at y 0.3.
                    val frame = (winEnd.epochSecond - tTime.epochSecond) / epochDuration
                    val y = sidecar.dataRegion.topFrac + (sidecar.dataRegion.bottomFrac - sidecar.dataRegion.topFrac) * frame
                    // Labels at or beyond either safe fraction are dropped rather than clipped.
                    if (y <= spec.topSafeFrac || y >= spec.bottomSafeFrac) continue

                    val timeText = fmt.format(tTime.atZone(ZoneId.systemDefault()))
                    canvas.drawText(timeText, tx, (outH * y).toFloat() + textCenterOffset(labelPaint), labelPaint)
                }
            }

            // Same styling as labelPaint, used only for the timezone label.
            val zh = Paint(Paint.ANTI_ALIAS_FLAG)
            zh.color = Color.argb(la, 255, 255, 255)
            zh.textSize = labelPx
            zh.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
            zh.textAlign = Paint.Align.LEFT
            zh.setShadowLayer(sh, 0f, shy, shadowColor(0.5f))
            
            val zhY = outH * spec.timezoneYFrac
            // Takes the default zone's offset at the current instant, not at the window's times,
            // so daylight saving follows the present.
            val offsetSeconds = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000
            val zhLabel = if (offsetSeconds == 0) "UTC" else {
                // Integer division truncates toward zero, and minutes come from the absolute
                // offset. So +19800 s gives GMT+5:30, and -3600 s gives GMT-1.
                val h = offsetSeconds / 3600
                val mi = Math.abs(offsetSeconds) % 3600 / 60
                val sign = if (offsetSeconds < 0) "-" else "+"
                val ah = Math.abs(h)
                if (mi == 0) "GMT$sign$ah" else String.format(Locale.US, "GMT%s%d:%02d", sign, ah, mi)
            }
            val zhX = outW * spec.timeLabelXFrac
            val zhY2 = zhY + textCenterOffset(zh)
            canvas.drawText(zhLabel, zhX, zhY2, zh)
        }

        return result
    }

    /**
     * Black with the given alpha fraction; 0.5 gives alpha 127.
     */
    fun shadowColor(alpha: Float) = Color.argb((255 * alpha).toInt(), 0, 0, 0)

    fun textCenterOffset(paint: Paint): Float {
        val fm = paint.fontMetrics
        // Ascent is negative and descent positive. With ascent -40 and descent 10, the baseline
        // moves 15 px down, so the glyphs span y-25 to y+25.
        return -(fm.ascent + fm.descent) / 2f
    }
}
