/*
 * Writes each value a flow emits into one field of the view model's TomskUiState, chosen by mode.
 * Modes 0, 1 and 3, and any value above 3, take a Boolean, and mode 2 takes a String. Each branch
 * runs the same read, copy and compareAndSet loop on the MutableStateFlow from get_uiState, then
 * returns Unit.INSTANCE without suspending. A value of the wrong type throws ClassCastException,
 * and a null Boolean throws NullPointerException on unboxing.
 */
package app.chart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

// Collects flow values into one field of the view model's ui state; the mode
// picks the field.
public final class StateFlowUpdater implements FlowCollector<Object> {
    public final int mode;
    public final SchumannViewModel viewModel;

    public StateFlowUpdater(SchumannViewModel vm, int mode) {
        this.mode = mode;
        this.viewModel = vm;
    }

    @Override
    public final Object emit(Object incoming, Continuation<? super Unit> continuation) {
        // Any mode other than 0 to 3 falls to the default branch. For example, mode 7 writes its
        // Boolean where the default branch does.
        switch (mode) {
            case 0: {
                boolean b = ((Boolean) incoming).booleanValue();
                MutableStateFlow flow = viewModel.get_uiState();
                Object prev;
                Object next;
                // Loops until compareAndSet(prev, next) returns true. Each pass reads a fresh value
                // and rebuilds next from it, so a change made in between is carried into the copy.
                do {
                    prev = flow.getValue();
                    // In each branch the last argument is 4095 minus 2 to the power of the index
                    // of the one real value after prev. Here b is at index 4, so 4095 - 16 = 4079.
                    next = TomskUiState.copy(
                            (TomskUiState) prev, null, null, null, false, b, false,
                            null, false, false, null, null,
                            null, 4079);
                } while (!flow.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean b = ((Boolean) incoming).booleanValue();
                MutableStateFlow flow = viewModel.get_uiState();
                Object prev;
                Object next;
                do {
                    prev = flow.getValue();
                    // Here b is at index 5, so 4095 - 32 = 4063.
                    next = TomskUiState.copy(
                            (TomskUiState) prev, null, null, null, false, false, b,
                            null, false, false, null, null,
                            null, 4063);
                } while (!flow.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) incoming;
                MutableStateFlow flow = viewModel.get_uiState();
                Object prev;
                Object next;
                do {
                    prev = flow.getValue();
                    // Here text is at index 6, so 4095 - 64 = 4031.
                    next = TomskUiState.copy(
                            (TomskUiState) prev, null, null, null, false, false, false,
                            text, false, false, null, null,
                            null, 4031);
                } while (!flow.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean b = ((Boolean) incoming).booleanValue();
                MutableStateFlow flow = viewModel.get_uiState();
                Object prev;
                Object next;
                do {
                    prev = flow.getValue();
                    // Here b is at index 7, so 4095 - 128 = 3967.
                    next = TomskUiState.copy(
                            (TomskUiState) prev, null, null, null, false, false, false,
                            null, b, false, null, null,
                            null, 3967);
                } while (!flow.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
            default: {
                boolean b = ((Boolean) incoming).booleanValue();
                MutableStateFlow flow = viewModel.get_uiState();
                Object prev;
                Object next;
                do {
                    prev = flow.getValue();
                    // Here b is at index 8, so 4095 - 256 = 3839.
                    next = TomskUiState.copy(
                            (TomskUiState) prev, null, null, null, false, false, false,
                            null, false, b, null, null,
                            null, 3839);
                } while (!flow.compareAndSet(prev, next));
                return Unit.INSTANCE;
            }
        }
    }
}
