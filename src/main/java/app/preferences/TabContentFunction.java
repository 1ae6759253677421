/*
 * Holds the arguments of TabListKt.DragHandleItem so it can run later as a two-argument function
 * of a composer and an Integer, returning xa.b0_2.a.
 */
package app.preferences;

public final class TabContentFunction implements lb.e_2 {
    public final boolean enabled;
    public final lb.a_2 primaryAction;
    public final lb.a_2 secondaryAction;
    public final lb.c_2 valueChanged;
    public final lb.a_2 dragAction;
    public final int flags;

    public TabContentFunction(boolean enabled, lb.a_2 primaryAction, lb.a_2 secondaryAction, lb.c_2 valueChanged, lb.a_2 dragAction, int flags) {
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.valueChanged = valueChanged;
        this.dragAction = dragAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        t0.m_2 composer = (t0.m_2) composerArg;
        // The lowest bit is forced on before t0.d_2.X, so stored flags 6 are passed as 7, and
        // flags 7 stay 7.
        int xUpdate = t0.d_2.X(this.flags | 1);
        t0.m_2 composer2 = composer;
        int changed = xUpdate;
        TabListKt.DragHandleItem(this.enabled, this.primaryAction, this.secondaryAction, this.valueChanged, this.dragAction, composer2, changed);
        return xa.b0_2.a;
    }
}
