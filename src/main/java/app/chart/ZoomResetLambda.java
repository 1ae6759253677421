/*
 * Handles a tap by toggling the zoom. Above scale 1.0 it resets the scale to 1.0 and the offset to
 * the box of 0L. Otherwise it sets the scale to 1.75 and leaves the offset unchanged. The tap
 * position is only cast, and both kinds behave the same.
 */
package app.chart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;

public final class ZoomResetLambda implements kotlin.jvm.functions.Function1 {

    public final MutableFloatState zoomScaleState;
    public final MutableState offsetState;

    private final int kind;
    public ZoomResetLambda(
            final MutableFloatState zoomScaleState,
            final MutableState offsetState,
            final int kind) {
        this.kind = kind;


        this.zoomScaleState = zoomScaleState;
        this.offsetState = offsetState;
    }

    @Override
    public Object invoke(Object tap) {
        switch (kind){
            case 0->{
                androidx.compose.ui.geometry.Offset tapPosition = (androidx.compose.ui.geometry.Offset) tap;
                // A scale of 1.75 becomes 1.0 and the offset is cleared. A scale of exactly 1.0
                // goes to 1.75. Any value at or below 1.0, including a NaN that fails the
                // comparison, also goes to 1.75.
                if (zoomScaleState.getFloatValue() > 1.0f) {
                    zoomScaleState.setFloatValue(1.0f);
                    offsetState.setValue(l1.c_2.box(0L));
                } else {
                    zoomScaleState.setFloatValue(1.75f);
                }
                return Unit.INSTANCE;
            }
            default->{
                androidx.compose.ui.geometry.Offset tapPosition = (androidx.compose.ui.geometry.Offset) tap;
                // Same toggle as kind 0. Because the offset is cleared only when zooming out, a
                // repeated tap returns to scale 1.0 at a zero offset.
                if (zoomScaleState.getFloatValue() > 1.0f) {
                    zoomScaleState.setFloatValue(1.0f);
                    offsetState.setValue(l1.c_2.box(0L));
                } else {
                    zoomScaleState.setFloatValue(1.75f);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
