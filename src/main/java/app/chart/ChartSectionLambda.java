/*
 * Captures insets, a modifier, a color and two int flags at construction. On each invoke it passes
 * them, together with the composer taken from the first argument, to wc.l_2.j, and it returns
 * xa.b0_2.a.
 */
package app.chart;

/**
 * Composable lambda that renders a chart section with the given insets and color.
 */
public final class ChartSectionLambda implements lb.e_2 {
    public final ChartPlotInsets insets;
    public final f1.r_2 modifier;
    public final m1.x_2 color;
    public final int changed;
    public final int defaultFlags;

    public ChartSectionLambda(ChartPlotInsets insets, f1.r_2 modifier, m1.x_2 color, int changed, int defaultFlags) {

        this.insets = insets;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        t0.m_2 composer = (t0.m_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed value gets its lowest bit set before going through t0.d_2.X. The cast
        // of obj2 fails with a ClassCastException unless an Integer is passed.
        int updatedChanged = t0.d_2.X(this.changed | 1);
        wc.l_2.j(this.insets, this.modifier, this.color, composer, updatedChanged, this.defaultFlags);
        return xa.b0_2.a;
    }
}
