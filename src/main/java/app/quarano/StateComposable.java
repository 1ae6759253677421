/*
 * Draws QuaraNoScreens.showMetricList with the stored state and text and the fixed flags
 * X(0b111001), decimal 57. All three caseId branches make the identical call, so caseId does not
 * change the output. The constructor's third argument is not stored.
 */
package app.quarano;

public final class StateComposable implements lb.e_2 {
    public final int caseId;

    public final LiveDataUiState state;

    public final String text;

    public StateComposable(LiveDataUiState state, String text, int unused, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.text = text;
    }

    @Override public final Object invoke(Object $composer, Object $changed) {
        int caseId = this.caseId;
        t0.m_2 $composer2 = (t0.m_2)$composer;
        switch (caseId) {
            case 0 -> QuaraNoScreens.showMetricList(state, text, $composer2, t0.d_2.X(0b111001));
            case 1 -> QuaraNoScreens.showMetricList(state, text, $composer2, t0.d_2.X(0b111001));
            default -> QuaraNoScreens.showMetricList(state, text, $composer2, t0.d_2.X(0b111001));
        }
        return xa.b0_2.a;
    }
}
