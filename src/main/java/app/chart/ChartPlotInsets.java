/*
 * Immutable value holding a leading fraction, a trailing fraction and an image aspect ratio, with
 * two fixed presets. equals, hashCode and toString all cover the same three fields, so two
 * instances built from equal numbers are interchangeable as map keys.
 */
package app.chart;

public final class ChartPlotInsets {

    public static final ChartPlotInsets NARROW =
            new ChartPlotInsets(0.03831168831168831, 0.9746753246753247, 3.347826086956522);
    public static final ChartPlotInsets WIDE =
            new ChartPlotInsets(0.0705765407554672, 0.9294234592445328, 2.958823529411765);

    /**
     * DEFAULT and ALTERNATE both point at the WIDE instance, so `DEFAULT == WIDE` and `ALTERNATE
     * == WIDE` hold by identity.
     */
    public static final ChartPlotInsets DEFAULT = WIDE;

    public static final ChartPlotInsets ALTERNATE = DEFAULT;

    public final double leadingFraction;
    public final double trailingFraction;
    public final double imageAspectRatio;

    public ChartPlotInsets(double leadingFraction, double trailingFraction, double imageAspectRatio) {

        this.leadingFraction = leadingFraction;
        this.trailingFraction = trailingFraction;
        this.imageAspectRatio = imageAspectRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartPlotInsets other)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.leadingFraction, other.leadingFraction) != 0) {
            return false;
        }
        return Double.compare(this.trailingFraction, other.trailingFraction) == 0 && Double.compare(this.imageAspectRatio, other.imageAspectRatio) == 0;
    }

    public int hashCode() {
        // Computes (leading * 31 + trailing) * 31 + aspect from the Double hashes, matching the
        // fields equals checks, so equal instances get equal hashes.
        return Double.hashCode(this.imageAspectRatio) + (Double.hashCode(this.trailingFraction) + Double.hashCode(this.leadingFraction) * 31) * 31;
    }

    public String toString() {
        return "ChartPlotInsets(leadingFraction=" + this.leadingFraction + ", trailingFraction=" + this.trailingFraction + ", imageAspectRatio=" + this.imageAspectRatio + ")";
    }
}
