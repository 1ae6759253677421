/*
 * Resets shared Compose state in one call: firstState receives firstValue, secondState and the
 * index state both receive secondValue, and the offset returns to 0.
 */
package app.preferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;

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

    @Override
    public final Object invoke() {
        // The ints are boxed for the MutableState slots; for example, values 2 and 5 leave
        // firstState 2, secondState 5, index 5 and offset 0.
        this.firstState.setValue(this.firstValue);
        this.secondState.setValue(this.secondValue);
        this.index.setIntValue(this.secondValue);
        this.offset.setFloatValue(0.0F);
        return Unit.INSTANCE;
    }
}
