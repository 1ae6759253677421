/*
 * Stands in for ten composable lambdas in one class. The constructor stores caseId and three
 * untyped objects. invoke casts those objects to the types the selected case needs, calls a single
 * composable with them and the composer, and returns xa.b0_2.a. The mapping from caseId to call is
 * fixed in the switch, so whoever creates an instance must agree with invoke on what each id means
 * and on the order of first, second and third. No state changes after construction.
 */
package app.quarano;

import android.graphics.Bitmap;

import app.widget.EarthbeatWidget;
import app.widget.EarthbeatWidget2;
import app.widget.AuroraForecast;
import app.widget.KpIndexOption;
import app.widget.SolarActivity;
import app.widget.ForecastType;

import app.chart.ChartPlotInsets;

import app.dialogs.Dialogs;

import app.options.OptionRows;

import app.preferences.TabListState;
import app.preferences.TabListKt;

public final class BitmapComposable implements lb.e_2 {
    public final int caseId;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The fourth argument is not stored. first, second and third stay plain Objects and only get a
     * type when invoke casts them for the chosen case.
     */
    public BitmapComposable(Object first, Object second, Object third, int unused, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The $changed argument is never read; each case passes a constant through t0.d_2.X instead.
     */
    @Override public final Object invoke(Object $composer, Object $changed) {
        switch (caseId) {
            case 0 -> {
                String value = (String)first;
                String type = (String)second;
                b1.c_2 prompt = (b1.c_2)third;
                t0.m_2 $composer2 = (t0.m_2)$composer;
                // Cases 0, 2 and 3 pass X(0b110000001), decimal 385, while every other case passes
                // X(1).
                QuaraNoScreens.showLiveCard(value, type, prompt, $composer2, t0.d_2.X(0b110000001));
            }
            case 1 -> {
                TabListState tabState = (TabListState)first;
                lb.a_2 firstAction = (lb.a_2)second;
                lb.a_2 secondAction = (lb.a_2)third;
                t0.m_2 $composer3 = (t0.m_2)$composer;
                TabListKt.TabScreen(tabState, firstAction, secondAction, $composer3, t0.d_2.X(1));
            }
            case 2 -> {
                String title = (String)first;
                String text = (String)second;
                lb.a_2 action = (lb.a_2)third;
                t0.m_2 $composer4 = (t0.m_2)$composer;
                Dialogs.MessageDialog(title, text, action, $composer4, t0.d_2.X(0b110000001));
            }
            case 3 -> {
                String label = (String)first;
                ChartPlotInsets mode = (ChartPlotInsets)second;
                lb.a_2 action = (lb.a_2)third;
                t0.m_2 $composer5 = (t0.m_2)$composer;
                OptionRows.OptionRow(label, mode, action, $composer5, t0.d_2.X(0b110000001));
            }
            // Cases 4, 6, 7 and 8 expect an EarthbeatWidget first and a Bitmap second. They differ
            // only in the type cast for third and the card method that receives it, so a wrong
            // third object throws ClassCastException at that cast.
            case 4 -> {
                EarthbeatWidget widget = (EarthbeatWidget)first;
                Bitmap bitmap = (Bitmap)second;
                AuroraForecast forecast = (AuroraForecast)third;
                t0.m_2 $composer6 = (t0.m_2)$composer;
                widget.auroraCard(bitmap, forecast, $composer6, t0.d_2.X(1));
            }
            // Case 5 and the default both expect an EarthbeatWidget2 and two Bitmaps, calling
            // showPreview and showTomskPreview respectively.
            case 5 -> {
                EarthbeatWidget2 widget2 = (EarthbeatWidget2)first;
                Bitmap bitmap = (Bitmap)second;
                Bitmap secondBitmap = (Bitmap)third;
                t0.m_2 $composer7 = (t0.m_2)$composer;
                widget2.showPreview(bitmap, secondBitmap, $composer7, t0.d_2.X(1));
            }
            case 6 -> {
                EarthbeatWidget widget3 = (EarthbeatWidget)first;
                Bitmap bitmap = (Bitmap)second;
                KpIndexOption item = (KpIndexOption)third;
                t0.m_2 $composer8 = (t0.m_2)$composer;
                widget3.kpIndexCard(bitmap, item, $composer8, t0.d_2.X(1));
            }
            case 7 -> {
                EarthbeatWidget widget4 = (EarthbeatWidget)first;
                Bitmap bitmap2 = (Bitmap)second;
                SolarActivity current = (SolarActivity)third;
                t0.m_2 $composer9 = (t0.m_2)$composer;
                widget4.sunCard(bitmap2, current, $composer9, t0.d_2.X(1));
            }
            case 8 -> {
                EarthbeatWidget widget5 = (EarthbeatWidget)first;
                Bitmap bitmap3 = (Bitmap)second;
                ForecastType summary = (ForecastType)third;
                t0.m_2 $composer10 = (t0.m_2)$composer;
                widget5.tomskCard(bitmap3, summary, $composer10, t0.d_2.X(1));
            }
            // Every caseId outside 0 to 8 lands here, so an out-of-range id still draws the Tomsk
            // preview when the objects have matching types.
            default -> {
                EarthbeatWidget2 widget6 = (EarthbeatWidget2)first;
                Bitmap bitmap = (Bitmap)second;
                Bitmap image = (Bitmap)third;
                t0.m_2 $composer11 = (t0.m_2)$composer;
                widget6.showTomskPreview(bitmap, image, $composer11, t0.d_2.X(1));
            }
        }
        // Every branch falls through to here, so the result is xa.b0_2.a whichever case ran.
        return xa.b0_2.a;
    }
}
