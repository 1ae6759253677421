/*
 * Holds either a report's title, subtitle, insets and modifier, or a SchumannViewModel and three
 * action callbacks, in shared Object fields. The constructor that is used sets kind accordingly.
 * invoke casts the fields back and calls wc.l_2.i for kind 1, or nb.a_2.u for kind 0. onClick is a
 * typed field used by both forms.
 */
package app.chart;

public final class ReportLambda implements lb.e_2 {
    public final int kind;
    public final lb.a_2 onClick;
    public final Object title;
    public final Object subtitle;
    public final Object insets;
    public final Object modifier;

    /**
     * Sets kind 1. The changed argument is not stored.
     */
    public ReportLambda(String title, String subtitle, ChartPlotInsets insets, f1.r_2 modifier, lb.a_2 onClick, int changed){

        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.insets = insets;
        this.modifier = modifier;
        this.onClick = onClick;
    }
    /**
     * Sets kind 0, so title holds the view model and subtitle, insets and modifier hold the three
     * callbacks.
     */
    public ReportLambda(SchumannViewModel schumannViewModel, lb.a_2 onClick, lb.a_2 onFirstAction, lb.a_2 onSecondAction, lb.a_2 onThirdAction, int changed) {
        this.kind = 0;
        this.title = schumannViewModel;
        this.onClick = onClick;
        this.subtitle = onFirstAction;
        this.insets = onSecondAction;
        this.modifier = onThirdAction;

    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arrow cases do not fall through, so only one call runs per invoke. Any kind other than 0
        // takes the report path and its String and ChartPlotInsets casts.
        switch (this.kind){
            case 0->{
                SchumannViewModel schumannViewModel = (SchumannViewModel) title;
                lb.a_2 onFirstAction = (lb.a_2) subtitle;
                lb.a_2 onSecondAction = (lb.a_2) insets;
                lb.a_2 onThirdAction = (lb.a_2) this.modifier;
                t0.m_2 composer = (t0.m_2) obj;
                ((Integer) obj2).intValue();
                // Both branches pass t0.d_2.X(1) rather than a stored changed value.
                int updatedChanged = t0.d_2.X(1);
                nb.a_2.u(schumannViewModel, onClick, onFirstAction, onSecondAction, onThirdAction, composer, updatedChanged);
            }
            default->{
                String titleText = (String) this.title;
                String subtitleText = (String) this.subtitle;
                ChartPlotInsets chartPlotInsets = (ChartPlotInsets) this.insets;
                f1.r_2 modifier = (f1.r_2) this.modifier;
                t0.m_2 composer3 = (t0.m_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = t0.d_2.X(1);
                wc.l_2.i(titleText, subtitleText, chartPlotInsets, modifier, onClick, composer3, updatedChanged);
            }
        }

        return xa.b0_2.a;
    }
}
