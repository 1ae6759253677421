/*
 * Composable callback. When invoked with a composer, it calls BitmapProcessor.a with the enabled
 * and expanded flags and the content it was built with, then returns b0_2.a.
 */
package app.ui.theme;

import t0.m_2;

import xa.b0_2;

public final class ToggleAction implements lb.e_2 {
    public final boolean enabled;
    public final boolean expanded;
    public final b1.c_2 content;

    public ToggleAction(boolean enabled, boolean expanded, b1.c_2 content, int changed) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int changedFlags = t0.d_2.X(385);
        BitmapProcessor.a(this.enabled, this.expanded, this.content, composer, changedFlags);
        return b0_2.a;
    }
}
