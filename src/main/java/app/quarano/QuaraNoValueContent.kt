/*
 * Renders a header row for one numeric reading, with the layout picked by an integer kind that the
 * three public wrappers fix to 0, 1 or 2. Each row has a 90 dp label, a value text weighted to
 * take the remaining width and a trailing status: the Bz direction for IMF, a flare class for
 * X-ray and a storm label for protons. The X-ray branch also rewrites the flux as mantissa and
 * power of ten. Each wrapper renders a new instance immediately.
 */
package app.quarano

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

private class QuaraNoValueContent(private val kind: Int, private val value: Double) {
    @Composable
    fun Content() {
        // Any kind other than 0 or 1 renders the proton row.
        when (kind) {
            0 -> {
                // Only Bz below zero counts as southward; exactly 0.0 is labelled Northward.
                val southward = value < 0
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "IMF",
                        modifier = Modifier.width(90.dp),
                        color = ImfColor,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // %.1f rounds to one decimal, so -3.46 gives "Bz: -3.5 nT".
                    Text(
                        text = "Bz: ${String.format("%.1f", value)} nT",
                        modifier = Modifier.weight(1f),
                        color = ImfColor,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(
                        text = if (southward) "Southward" else "Northward",
                        color = ImfColor.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            1 -> Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "X-ray",
                    modifier = Modifier.width(90.dp),
                    color = XrayColor,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Zero or negative flux has no base-10 logarithm, so the value text falls back to
                // "--"; the flare label below still shows "A" for such values.
                val text = if (value <= 0) {
                    "--"
                } else {
                    // exp is the floor of log10, which puts the mantissa in [1, 10) before
                    // rounding; for example, 3.2e-6 has log10 of about -5.49, so exp is -6 and the
                    // text is "3.2×10-6", with the exponent written as plain digits.
                    val exp = floor(log10(value)).toInt()
                    "${String.format("%.1f", value / 10.0.pow(exp.toDouble()))}×10$exp"
                }
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = XrayColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Flare class from the X-ray flux in W/m²
                StatusLabel(
                    when {
                        // The thresholds step by factors of ten, and only C, M and X add a number,
                        // the flux divided by their class floor.
                        value < 1e-7 -> "A"
                        value < 1e-6 -> "B"
                        // For example, 3.2e-6 divided by 1e-6 is 3.2, giving "C3.2".
                        value < 1e-5 -> "C" + String.format("%.1f", value / 1e-6)
                        // Flux of 1e-4 and above falls to X with no upper cap, so 2.5e-4 gives
                        // "X2.5" and 2e-3 gives "X20.0".
                        value < 1e-4 -> "M" + String.format("%.1f", value / 1e-5)
                        else -> "X" + String.format("%.1f", value / 1e-4)
                    },
                    XrayColor,
                )
            }
            else -> Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "Proton",
                    modifier = Modifier.width(90.dp),
                    color = Color(0xFFFF5252),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // %.2f keeps two decimals, so 0.3472 gives "0.35 pfu".
                Text(
                    text = String.format("%.2f", value) + " pfu",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFFFF5252),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The check is inclusive, so exactly 10.0 shows "S1+ Storm" and 9.99 shows
                // "Normal".
                StatusLabel(if (value >= 10) "S1+ Storm" else "Normal", Color(0xFFFF5252))
            }
        }
    }
}

/** IMF Bz row with its direction. */
@Composable
fun ImfHeader(bz: Double) = QuaraNoValueContent(0, bz).Content()

/** X-ray flux row with its flare class. */
@Composable
fun XrayHeader(flux: Double) = QuaraNoValueContent(1, flux).Content()

/** Proton flux row with its storm label. */
@Composable
fun ProtonHeader(flux: Double) = QuaraNoValueContent(2, flux).Content()
