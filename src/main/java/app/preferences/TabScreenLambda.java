/*
 * Holds the arguments of one of three composable calls so it can run later as a two-argument
 * function of a composer and an Integer. Each constructor fixes kind and stores its arguments in
 * the shared Object fields: kind 0 for TabListKt.TabRow, kind 1 for ReadingPanels.showAiReading,
 * and kind 2 for ImageUiUtils.MediaPanel. invoke casts the fields back according to kind, so each
 * field's type depends on which constructor ran.
 */
package app.preferences;

import app.aura.AuraFormat;

import com.daldatix.earthbeat.data.model.AIAnalysisData;

import java.util.List;
import java.util.Set;

public final class TabScreenLambda implements lb.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final lb.a_2 callback;
    public final xa.e_2 action;
    public final Object extra;

    public TabScreenLambda(AIAnalysisData analysis, String text, boolean flag, lb.a_2 callback, lb.a_2 action, f1.r_2 modifier, int changed) {
        this.kind = 1;
        this.first = analysis;
        this.second = text;
        this.flag = flag;
        this.callback = callback;
        this.action = action;
        this.extra = modifier;
    }

    public TabScreenLambda(List list, Set set, boolean flag, lb.c_2 action, lb.e_2 extra, lb.a_2 callback, int changed) {
        this.kind = 0;
        this.first = list;
        this.second = set;
        this.flag = flag;
        this.action = action;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * The second callback is kept in second rather than callback, and the default branch reads it
     * from there.
     */
    public TabScreenLambda(AuraFormat format, boolean flag, lb.c_2 action, lb.a_2 callback, lb.a_2 secondCallback, f1.r_2 modifier, int changed) {
        this.kind = 2;
        this.first = format;
        this.flag = flag;
        this.action = action;
        this.callback = callback;
        this.second = secondCallback;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        t0.m_2 composer = (t0.m_2) composerArg;
        switch (this.kind) {
            case 0:
                TabListKt.TabRow((List) this.first, (Set) this.second, this.flag, (lb.c_2) this.action, (lb.e_2) this.extra, this.callback, composer, t0.d_2.X(1));
                break;
            case 1:
                app.chart.ReadingPanels.showAiReading((AIAnalysisData) this.first, (String) this.second, this.flag, this.callback, (lb.a_2) this.action, (f1.r_2) this.extra, composer, t0.d_2.X(9));
                break;
            default:
                app.ui.image.ImageUiUtils.MediaPanel((AuraFormat) this.first, this.flag, (lb.c_2) this.action, this.callback, (lb.a_2) this.second, (f1.r_2) this.extra, composer, t0.d_2.X(196609));
                break;
        }
        return xa.b0_2.a;
    }
}
