/*
 * Applies a transform gesture to shared Compose state. The scale is multiplied by the zoom factor
 * and kept within 1.0 to 5.0, then the pan is combined into the stored offset. Both kinds run the
 * same steps, and the rotation value is only unboxed.
 */
package app.chart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class ZoomGestureLambda implements kotlin.jvm.functions.Function3 {

    /**
     * Shared with ZoomResetLambda, which resets the scale to 1.0 or sets it to 1.75 on a tap.
     */
    public final MutableFloatState zoomScaleState;
    public final MutableState offsetState;

    private final int kind;
    public ZoomGestureLambda(
            final MutableFloatState zoomScaleState,
            final MutableState offsetState,
            int kind) {
        this.kind = kind;


        this.zoomScaleState = zoomScaleState;
        this.offsetState = offsetState;
    }


    @Override
    public Object invoke(Object zoomChange, Object pan, Object rotationChange) {
        switch (kind){
            case 0->{
                // The Float casts throw a ClassCastException if the caller passes values of
                // another type.
                float zoom = ((Float) zoomChange).floatValue();
                long packedOffset;
                long packedPan;
                ((Float) rotationChange).floatValue();
                MutableFloatState scaleState = zoomScaleState;
                // The current scale times the incoming factor is passed along with the limits 1.0
                // and 5.0. For example, 2.0 times 1.5 gives 3.0.
                scaleState.setFloatValue(RangesKt.coerceIn(scaleState.getFloatValue() * zoom, 1.0f, 5.0f));

                    // The offset is updated after the scale and takes the pan as given, unscaled
                    // by the new zoom.
                    MutableState offset = offsetState;
                     packedOffset = l1.c_2.unbox(offsetState.getValue());
                     packedPan = l1.c_2.unbox(pan);

                // The offset is read as a packed long, combined with the packed pan through
                // l1.c_2.i, then boxed and written back.
                offset.setValue(l1.c_2.box(l1.c_2.i(packedOffset, packedPan)));
                return Unit.INSTANCE;
            }
            default->{
                float zoom = ((Float) zoomChange).floatValue();
                long packedOffset;
                long packedPan;
                ((Float) rotationChange).floatValue();
                MutableFloatState scaleState = zoomScaleState;
                // Same clamp as kind 0. For example, 4.0 times 1.5 gives 6.0, which becomes 5.0,
                // and 1.0 times 0.5 gives 0.5, which becomes 1.0. A NaN product passes through
                // coerceIn unchanged.
                scaleState.setFloatValue(RangesKt.coerceIn(scaleState.getFloatValue() * zoom, 1.0f, 5.0f));

                MutableState offset = offsetState;
                packedOffset = l1.c_2.unbox(offsetState.getValue());
                packedPan = l1.c_2.unbox(pan);

                offset.setValue(l1.c_2.box(l1.c_2.i(packedOffset, packedPan)));
                return Unit.INSTANCE;
            }
        }
    }
}
