/*
 * Forwards its six stored values to QuaraNoScreens.ExpandableSection: the value, the enabled flag,
 * the action, the two content lambdas, and flags X(changedFlags | 1). Nothing is computed here,
 * and the $changed passed to invoke is ignored, so the stored changedFlags alone decide the flags.
 */
package app.quarano;

public final class SwitchComposable implements lb.e_2 {

    public final long value;

    public final boolean enabled;

    public final lb.a_2 action;

    public final b1.c_2 primary;

    public final b1.c_2 secondary;

    public final int changedFlags;

    public SwitchComposable(long value, boolean enabled, lb.a_2 action, b1.c_2 primary, b1.c_2 secondary, int changedFlags) {
        this.value = value;
        this.enabled = enabled;
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object $composer, Object $changed) {
        t0.m_2 $composer2 = (t0.m_2)$composer;
        QuaraNoScreens.ExpandableSection(
                value,
                enabled,
                action,
                primary,
                secondary,
                $composer2, t0.d_2.X(changedFlags | 1)
        );
        return xa.b0_2.a;
    }
}
