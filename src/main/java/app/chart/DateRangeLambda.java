/*
 * Stores a title, an enabled flag, a start and end time in milliseconds, a click callback and a
 * changed value. invoke forwards all of them with the composer to
 * ReadingPanels.showSelectableText.
 */
package app.chart;

public final class DateRangeLambda implements lb.e_2 {

    public final String title;
    public final boolean enabled;
    public final long startMillis;
    public DateRangeLambda(final String title, final boolean enabled, final long startMillis, final long endMillis, final lb.a_2 onClick, final int changed) {
        this.title = title;
        this.enabled = enabled;
        this.startMillis = startMillis;
        this.endMillis = endMillis;

        this.onClick = onClick;
        this.changed = changed;
    }

    public final long endMillis;
    public final lb.a_2 onClick;
    public final int changed;

    @Override
    public Object invoke(Object obj, Object obj2) {

        t0.m_2 composer = (t0.m_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed value is passed with bit 0 forced on. For example, 4 becomes 5 before
        // t0.d_2.X.
        int updatedChanged = t0.d_2.X(changed | 1);

        ReadingPanels.showSelectableText(title, enabled, startMillis, endMillis, onClick, composer, updatedChanged);
        return xa.b0_2.a;
    }
}
