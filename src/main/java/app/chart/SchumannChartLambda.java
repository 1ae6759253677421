/*
 * Captures Schumann data, compact and animated flags, a select callback, a dismiss callback and a
 * modifier. On each invoke it passes them with the composer to m6.e0_2.E. The constructor's
 * changed argument is not kept, and a constant 1 goes through t0.d_2.X instead. The second invoke
 * argument is only cast to Integer.
 */
package app.chart;

import com.daldatix.earthbeat.data.model.SchumannData;

/**
 * Composable lambda that renders the Schumann chart.
 */
public final class SchumannChartLambda implements lb.e_2 {

    public final SchumannData schumannData;
    public final boolean isCompact;
    public final boolean isAnimated;
    public final lb.a_2 onSelect;

    public final lb.a_2 onDismiss;
    public final f1.r_2 modifier;

    public SchumannChartLambda(SchumannData schumannData, boolean isCompact, boolean isAnimated, lb.a_2 onSelect, lb.a_2 onDismiss, f1.r_2 modifier, int changed) {
        this.schumannData = schumannData;
        this.isCompact = isCompact;
        this.isAnimated = isAnimated;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t0.m_2 composer = (t0.m_2) obj;
        ((Integer) obj2).intValue();
        // The cast on the previous line throws a ClassCastException if the caller passes anything
        // other than an Integer.
        int changed = t0.d_2.X(1);
        m6.e0_2.E(schumannData, isCompact, isAnimated, onSelect, onDismiss, modifier, composer, changed);
        return xa.b0_2.a;
    }
}
