/*
 * Renders a Kp reading through QuaraNoScreens.showKpItem. It passes kp formatted to one decimal,
 * the stored time, the noaaScale text of state.kp when present, and a label chosen by thresholds.
 * Drawing gives way to M() when $changed's low bits are 0b10 and y() is true.
 */
package app.quarano;

import com.daldatix.earthbeat.data.model.LiveKpData;

import java.util.Arrays;

public final class KpStormComposable implements lb.e_2 {
    public final double kp;

    public final long time;

    public final LiveDataUiState state;

    public KpStormComposable(double kp, long time, LiveDataUiState state) {
        this.kp = kp;
        this.time = time;
        this.state = state;
    }

    @Override public final Object invoke(Object $composer, Object $changed) {
        t0.m_2 $composer2 = (t0.m_2)$composer;
        int $changed2 = ((Number)$changed).intValue();
        if ((($changed2 & 0b11) != 0b10 || !((t0.p_2)$composer2).y())) {
            Object[] args = new Object[1];
            double kp = this.kp;
            args[0] = kp;
            // Without a Locale, String.format uses the default locale, so 5.67 becomes "5.7" or,
            // in some locales, "5,7".
            String value = String.format("%.1f", Arrays.copyOf(args, 1));
            LiveKpData current = state.kp;
            // severity is null whenever state.kp is null.
            String severity = (current != null) ? current.noaaScale : null;
            // Each bound is exclusive, so 3.99 is Quiet, 4.0 Unsettled and 6.5 Moderate Storm.
            // Anything 8 or above is Severe Storm, and so is NaN, which fails every test.
            String severity2 =
                    (kp < (double)4) ? "Quiet" :
                            (kp < (double)5) ? "Unsettled" :
                                    (kp < (double)6) ? "Minor Storm" :
                                            (kp < (double)7) ? "Moderate Storm" :
                                                    (kp < (double)8) ? "Strong Storm" : "Severe Storm";
            QuaraNoScreens.showKpItem(
                    value, time, severity,
                    severity2, $composer2,
                    0b110
            );
        } else {
            ((t0.p_2)$composer2).M();
        }
        return xa.b0_2.a;
    }
}
