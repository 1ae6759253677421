/*
 * Picks one of four QuaraNoScreens cards by caseId: 0 for Schumann, 1 for GCP, 2 for geomagnetic,
 * and any other value for solar. Each card gets the stored state, the view model and the same
 * flags X(0b1001001), decimal 73. The constructor's third argument is discarded.
 */
package app.quarano;

public final class ViewModelComposable implements lb.e_2 {
    public final int caseId;

    public final LiveDataUiState state;

    public final QuaraNoViewModel viewModel;

    public ViewModelComposable(LiveDataUiState state, QuaraNoViewModel viewModel, int unused, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int caseId = this.caseId;
        t0.m_2 $composer2 = (t0.m_2)$composer;
        switch (caseId) {
            case 0 -> QuaraNoScreens.showSchumannCard(state, viewModel, $composer2, t0.d_2.X(0b1001001));
            case 1 -> QuaraNoScreens.showGcpCard(state, viewModel, $composer2, t0.d_2.X(0b1001001));
            case 2 -> QuaraNoScreens.showGeomagneticCard(
                    state,
                    viewModel,
                    $composer2, t0.d_2.X(0b1001001)
            );
            default -> QuaraNoScreens.showSolarCard(state, viewModel, $composer2, t0.d_2.X(0b1001001));
        }
        return xa.b0_2.a;
    }
}
