/*
 * Holds either a Set and a List, or two lb.a_2 callbacks, in the shared Object fields; the
 * constructor that is used decides which. invoke reads kind to cast the fields back and forwards
 * them to TabsScreen or to bb.g_2.h.
 */
package app.chart;

import java.util.List;
import java.util.Set;

import app.tabs.TabsScreenKt;

public final class ChartSeriesLambda implements lb.e_2 {
    /**
     * Only the constructors set kind: 1 for the Set/List form and 0 for the callback form.
     */
    public final int kind;
    public final Object primaryValue;
    public final Object secondaryValue;
    public final f1.r_2 modifier;
    public final String label;
    public final boolean enabled;

    public ChartSeriesLambda(f1.r_2 modifier, Set primaryValue, List secondaryValue, String label, boolean enabled, int changed) {
        this.kind = 1;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
    }

    public ChartSeriesLambda(String label, boolean enabled, lb.a_2 onAction, lb.a_2 onClick, f1.r_2 modifier, int changed) {
        this.kind = 0;
        this.label = label;
        this.enabled = enabled;
        // In kind 0, primaryValue and secondaryValue hold callbacks rather than a Set and a List.
        // Reading them as collections would fail at the cast in invoke.
        this.primaryValue = onAction;
        this.secondaryValue = onClick;

        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {

        switch (this.kind){
            case 0 ->{
                lb.a_2 onAction = (lb.a_2) primaryValue;
                lb.a_2 onClick = (lb.a_2) secondaryValue;
                t0.m_2 composer = (t0.m_2) obj;
                ((Integer) obj2).intValue();
                // A constant 1 goes through t0.d_2.X. The constructor's changed argument is not
                // stored.
                int updatedChanged = t0.d_2.X(1);
                bb.g_2.h(label, enabled, onAction, onClick, modifier, composer, updatedChanged);
            }
            // Because the constructors set only 0 or 1, this branch runs only for instances built
            // with the Set/List constructor.
            default ->{
                Set set = (Set) primaryValue;
                List list = (List) secondaryValue;
                t0.m_2 composer = (t0.m_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = t0.d_2.X(1);
                TabsScreenKt.TabsScreen(modifier, set, list, label, enabled, composer, updatedChanged);
            }
        }
        return xa.b0_2.a;
    }
}
