package app.chart;

import ac.e1_2;

import androidx.lifecycle.u0_2;

/**
 * kind 0 refreshes, kind 1 updates uiState in place, and any other value launches
 * ViewModelActionContinuation.
 */
public final class ViewModelActionLambda implements lb.a_2 {

    public final int kind;

    public ViewModelActionLambda(final SchumannViewModel viewModel, final int kind) {
        this.kind = kind;

        this.viewModel = viewModel;

    }
    public final SchumannViewModel viewModel;

    @Override
    public Object invoke() {
        switch (this.kind){
            case 0->{
                viewModel.refresh();
                return xa.b0_2.a;
            }
            case 1->{
                e1_2 stateFlow;
                Object value;

                    stateFlow = viewModel.uiState;

                // Rereads the value on each pass and repeats until k accepts the value just read
                // together with its copy, so a change made in between is not lost.
                do {
                    value = stateFlow.getValue();

                } while(!stateFlow.k(value, TomskUiState.copy((TomskUiState) value, null, null, null, false, false, false, null, false, false, null, null, null, 3583)));
                return xa.b0_2.a;
            }
            default->{
                xb.a0_2.u(u0_2.i(viewModel), null, null, new ViewModelActionContinuation(viewModel, null, 9), 3);
                return xa.b0_2.a;
            }
        }
    }
}
