/*
 * Calls QuaraNoScreens.showKpItem with the stored name, time, title and subtitle and the constant
 * flags X(0b111), decimal 7. KpStormComposable instead passes a plain 0b110. The constructor's
 * fifth argument and invoke's $changed are both unused.
 */
package app.quarano;

public final class TimedComposable implements lb.e_2 {

    public final String name;

    public final long time;

    public final String title;

    public final String subtitle;

    public TimedComposable(String name, long time, String title, String subtitle, int ignored) {
        this.name = name;
        this.time = time;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override public final Object invoke(Object $composer, Object $changed) {
        t0.m_2 $composer2 = (t0.m_2)$composer;
        QuaraNoScreens.showKpItem(
                name, time, title, subtitle, $composer2, t0.d_2.X(
                        0b111
                )
        );
        return xa.b0_2.a;
    }
}
