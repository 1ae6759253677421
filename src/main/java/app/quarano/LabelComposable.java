/*
 * Draws one detail line by passing the stored label, duration and X(changedFlags | 1) to
 * QuaraNoScreens.drawDetailLine in that function's own parameter order. The $changed argument is
 * not read.
 */
package app.quarano;

public final class LabelComposable implements lb.e_2 {
    public final String label;

    public final long duration;

    public final int changedFlags;

    public LabelComposable(String label, int changedFlags, long duration) {
        this.label = label;
        this.duration = duration;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object $composer, Object $changed) {
        QuaraNoScreens.drawDetailLine(
                t0.d_2.X(changedFlags | 1), duration, label, (t0.m_2)$composer
        );
        return xa.b0_2.a;
    }
}
