package app.preferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

/**
 * Writes the first value to firstState and the second to both secondState and the index.
 */
public final class TabResetAction implements kotlin.jvm.functions.Function0 {
    public final int firstValue;
    public final int secondValue;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableIntState index;
    public final MutableFloatState offset;

    public TabResetAction(int firstValue, int secondValue, MutableState firstState, MutableState secondState, MutableIntState index, MutableFloatState offset) {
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
        ((MutableIntState) this.index).setIntValue(i);
        this.offset.setFloatValue(0.0F);
        return xa.b0_2.a;
    }
}
