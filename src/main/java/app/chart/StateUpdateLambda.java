package app.chart;

import android.graphics.Bitmap;

import app.aura.AuraUiState;

import t0.u0_2;

// Copies a value read from the source state into the target state; the selector picks the value.
public final class StateUpdateLambda implements lb.a_2 {
    public final int selector;
    public final u0_2 sourceState;
    public final u0_2 targetState;

    public StateUpdateLambda(u0_2 sourceState, u0_2 targetState, int selector) {
        this.selector = selector;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 read a TomskUiState; every other value reads an AuraUiState. A
        // mismatched source state throws ClassCastException. Selector 0 stores the bare
        // electromagnetic background URL. Selectors 1 to 4 store the spectrogram, frequency,
        // amplitude and Q-factor chart URLs, each paired with its ChartPlotInsets in an xa.l_2.
        switch (selector) {
            case 0: {
                TomskUiState current = (TomskUiState) sourceState.getValue();
                String chart = current.getImageUrls().getEmb();
                targetState.setValue(chart);
                break;
            }
            case 1: {
                TomskUiState current = (TomskUiState) sourceState.getValue();
                String chart = current.getImageUrls().getResonance();
                xa.l_2 entry = new xa.l_2(chart, ChartPlotInsets.NARROW);
                targetState.setValue(entry);
                break;
            }
            case 2: {
                TomskUiState current = (TomskUiState) sourceState.getValue();
                String chart = current.getImageUrls().getFrequency();
                xa.l_2 entry = new xa.l_2(chart, ChartPlotInsets.WIDE);
                targetState.setValue(entry);
                break;
            }
            case 3: {
                TomskUiState current = (TomskUiState) sourceState.getValue();
                String chart = current.getImageUrls().getAmplitude();
                xa.l_2 entry = new xa.l_2(chart, ChartPlotInsets.DEFAULT);
                targetState.setValue(entry);
                break;
            }
            case 4: {
                TomskUiState current = (TomskUiState) sourceState.getValue();
                String chart = current.getImageUrls().getQFactor();
                xa.l_2 entry = new xa.l_2(chart, ChartPlotInsets.ALTERNATE);
                targetState.setValue(entry);
                break;
            }
            default: {
                AuraUiState current = (AuraUiState) sourceState.getValue();
                Bitmap b = current.displayBitmap;
                // A null bitmap leaves the target state holding its previous value. No null is
                // ever written here.
                if (b != null) {
                    targetState.setValue(b);
                }
                break;
            }
        }
        return xa.b0_2.a;
    }
}
