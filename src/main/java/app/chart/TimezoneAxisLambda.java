/*
 * Stores either a TimeZone (kind 0) or a String (kind 1) in a Serializable field, plus a modifier,
 * flags and changed. invoke calls wc.l_2.a for the time zone, or qa.a_2.h for the text.
 */
package app.chart;

import java.io.Serializable;
import java.util.TimeZone;

public final class TimezoneAxisLambda implements lb.e_2 {
    public final int kind;
    /**
     * Serializable works as a shared type here because both TimeZone and String implement it.
     */
    public final Serializable value;

    public final f1.r_2 modifier;

    public final int flags;

    public TimezoneAxisLambda(String text, f1.r_2 modifier, int flags, int changed){
        this.kind = 1;
        this.value = text;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }
    public final int changed;
    /**
     * Sets kind 0. The defaultFlags argument is not stored.
     */
    public TimezoneAxisLambda(final f1.r_2 modifier, final TimeZone value, final int flags, final int defaultFlags, final int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = value;
        this.flags = flags;
        this.changed = changed;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        int updatedChanged;
        switch (this.kind){
            case 0->{
                TimeZone value = (TimeZone) this.value;
                t0.m_2 composer = (t0.m_2) o;
                ((Integer) o2).getClass();
                updatedChanged = t0.d_2.X(1);
                wc.l_2.a(modifier, value, flags, composer, updatedChanged, changed);
            }
            default->{
                String text = (String) value;
                t0.m_2 composer = (t0.m_2) o;
                ((Integer) o2).getClass();
                // In this branch it is flags, not changed, that gets bit 0 set before t0.d_2.X.
                // For example, flags 2 becomes 3.
                qa.a_2.h(t0.d_2.X(flags | 1), changed, modifier, text, composer);
            }
        }

        return xa.b0_2.a;
    }
}
