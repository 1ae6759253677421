/*
 * Picks the bell-ring drawable and the notifications-on string when isOn is true, and the bell-off
 * drawable and the notifications-off string when it is false. It passes them to k1_2.a with a size
 * argument of 22 and a tint of m1.x_2.b at 0.6. The skip test on the int argument and y() decides
 * between drawing and calling M().
 */
package app.chart;

import com.daldatix.earthbeat.R;

import o0.k1_2;

/**
 * Bell icon showing whether notifications are on or off.
 */
public final class NotificationBellIcon implements lb.e_2 {

    public final boolean isOn;

    public NotificationBellIcon(boolean isOn) {
        this.isOn = isOn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t0.m_2 composer = (t0.m_2) obj;
        t0.p_2 composer1 = (t0.p_2) composer;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer1.y()) {
            boolean on = isOn;
            // The single isOn flag drives both the drawable and the text, so the icon and its
            // label always match.
            k1_2.a(n6.s_2.A(on ? R.drawable.ic_bell_ring : R.drawable.ic_bell_off, composer, 0), nb.a_2.a0(composer, on ? R.string.notifications_on : R.string.notifications_off), androidx.compose.foundation.layout.d_2.k(f1.o_2.b, 22), m1.x_2.b(0.6f, ((o0.d0_2) composer1.l(o0.f0_2.a)).q), composer, 384, 0);
        } else {
            composer1.M();
        }
        return xa.b0_2.a;
    }
}
