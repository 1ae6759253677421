/*
 * Runs one view-model action chosen by caseId. Case 0 launches a RefreshDataCoroutine built with
 * the view model, null and 1, through xb.a0_2.u on the value u0_2.i(viewModel) returns. The other
 * cases call selectSource with a fixed source name.
 */
package app.quarano;

import androidx.lifecycle.u0_2;

public final class SourceSelectAction implements lb.a_2 {
    public final int caseId;
    
    public final QuaraNoViewModel viewModel;
    
    public SourceSelectAction(QuaraNoViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0 -> {
                QuaraNoViewModel viewModel = this.viewModel;
                xb.a0_2.u(u0_2.i(viewModel), null, null, new RefreshDataCoroutine(viewModel, null, 1), 3);
            }
            case 1 -> viewModel.selectSource("gcp2");
            case 2 -> viewModel.selectSource("kp");
            case 3 -> viewModel.selectSource("solarwind");
            case 4 -> viewModel.selectSource("imf");
            case 5 -> viewModel.selectSource("xray");
            // caseId 6, and any negative or larger id, selects "proton".
            default -> viewModel.selectSource("proton");
        }
        return xa.b0_2.a;
    }
}
