package app.preferences;

import t0.s0_2;
import t0.u0_2;
import t0.x0_2;
import t0.y0_2;

/**
 * Writes the first value to firstState and the second to both secondState and the index.
 */
public final class TabResetAction implements lb.a_2 {
    public final int firstValue;
    public final int secondValue;
    public final u0_2 firstState;
    public final u0_2 secondState;
    public final s0_2 index;
    public final x0_2 offset;

    public TabResetAction(int firstValue, int secondValue, u0_2 firstState, u0_2 secondState, s0_2 index, x0_2 offset) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstState = firstState;
        this.secondState = secondState;
        this.index = index;
        this.offset = offset;
    }

    /**
     * The offset is zeroed only after both states and the index hold their new values.
     */
    @Override
    public final Object invoke() {
        Integer valueOf = this.firstValue;
        this.firstState.setValue(valueOf);
        int i = this.secondValue;
        Integer valueOf2 = i;
        this.secondState.setValue(valueOf2);
        ((y0_2) this.index).i(i);
        this.offset.i(0.0F);
        return xa.b0_2.a;
    }
}
