package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * kind 0 refreshes, kind 1 clears the cooldown message, and any other value toggles the reading
 * mode (ViewModelActionContinuation.toggleReadingMode).
 */
public final class ViewModelActionLambda implements Function0<Unit> {

    public final int kind;

    public ViewModelActionLambda(final SchumannViewModel viewModel, final int kind) {
        this.kind = kind;

        this.viewModel = viewModel;

    }
    public final SchumannViewModel viewModel;

    @Override
    public Unit invoke() {
        switch (this.kind){
            case 0->{
                viewModel.refresh();
                return Unit.INSTANCE;
            }
            case 1->{
                MutableStateFlow stateFlow;
                Object value;

                    stateFlow = viewModel.get_uiState();

                // Rereads the value on each pass and repeats until compareAndSet accepts the value
                // just read together with its copy, so a change made in between is not lost.
                do {
                    value = stateFlow.getValue();

                } while(!stateFlow.compareAndSet(value, TomskUiState.copy((TomskUiState) value, null, null, null, false, false, false, null, false, false, null, null, null, 3583)));
                return Unit.INSTANCE;
            }
            default->{
                viewModel.toggleReadingMode();
                return Unit.INSTANCE;
            }
        }
    }
}
