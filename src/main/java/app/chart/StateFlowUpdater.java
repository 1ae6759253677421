package app.chart;

import ac.e1_2;

// Collects flow values into one field of the view model's ui state; the mode
// picks the field.
public final class StateFlowUpdater implements ac.j_2 {
    public final int mode;
    public final TomskViewModel viewModel;

    public StateFlowUpdater(TomskViewModel vm, int mode) {
        this.mode = mode;
        this.viewModel = vm;
    }

    @Override
    public final Object e(Object incoming, bb.d_2 continuation) {
        // Each mode rewrites one field of TomskUiState and keeps the rest from prev. The mask
        // moves with the argument: 4079 is 4095 minus 16, with b in fifth place. Later modes clear
        // 32, 64, 128 and 256 as their value moves one place on. Keep position and mask in step.
        switch (mode) {
            case 0: {
                // A null Boolean throws on unboxing. Mode 2 instead accepts a null String.
                boolean b = ((Boolean) incoming).booleanValue();
                e1_2 flow = viewModel.uiState;
                Object prev;
                Object next;
                // Loops until k(prev, next) returns true. Each pass reads a fresh value and
                // rebuilds next from it, so a change made in between is carried into the copy.
                do {
                    prev = flow.getValue();
                    next = TomskUiState.copy(
                            (TomskUiState) prev, null, null, null, false, b, false,
                            null, false, false, null, null,
                            null, 4079);
                } while (!flow.k(prev, next));
                return xa.b0_2.a;
            }
            case 1: {
                boolean b = ((Boolean) incoming).booleanValue();
                e1_2 flow = viewModel.uiState;
                Object prev;
                Object next;
                do {
                    prev = flow.getValue();
                    next = TomskUiState.copy(
                            (TomskUiState) prev, null, null, null, false, false, b,
                            null, false, false, null, null,
                            null, 4063);
                } while (!flow.k(prev, next));
                return xa.b0_2.a;
            }
            case 2: {
                String text = (String) incoming;
                e1_2 flow = viewModel.uiState;
                Object prev;
                Object next;
                do {
                    prev = flow.getValue();
                    next = TomskUiState.copy(
                            (TomskUiState) prev, null, null, null, false, false, false,
                            text, false, false, null, null,
                            null, 4031);
                } while (!flow.k(prev, next));
                return xa.b0_2.a;
            }
            case 3: {
                boolean b = ((Boolean) incoming).booleanValue();
                e1_2 flow = viewModel.uiState;
                Object prev;
                Object next;
                do {
                    prev = flow.getValue();
                    next = TomskUiState.copy(
                            (TomskUiState) prev, null, null, null, false, false, false,
                            null, b, false, null, null,
                            null, 3967);
                } while (!flow.k(prev, next));
                return xa.b0_2.a;
            }
            default: {
                boolean b = ((Boolean) incoming).booleanValue();
                e1_2 flow = viewModel.uiState;
                Object prev;
                Object next;
                do {
                    prev = flow.getValue();
                    next = TomskUiState.copy(
                            (TomskUiState) prev, null, null, null, false, false, false,
                            null, false, b, null, null,
                            null, 3839);
                } while (!flow.k(prev, next));
                return xa.b0_2.a;
            }
        }
    }
}
