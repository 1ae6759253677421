package app.chart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

/**
 * Both kinds run identical steps.
 */
public final class ZoomGestureLambda implements kotlin.jvm.functions.Function3 {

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
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind){
            case 0->{
                float floatValue = ((Float) obj).floatValue();
                long packedValue;
                long packedValue2;
                Object pan = obj2;
                ((Float) obj3).floatValue();
                MutableFloatState scaleState = zoomScaleState;
                // The product of h() and the incoming factor is passed along with the limits 1.0
                // and 5.0. For example, 2.0 times 1.5 gives 3.0.
                scaleState.setFloatValue(qa.a_2.m(scaleState.getFloatValue() * floatValue, 1.0f, 5.0f));

                    MutableState offset = offsetState;
                     // The current offset is read before setValue, so the new value is built from
                     // the old packed offset and the pan's packed value.
                     packedValue = l1.c_2.unbox(offsetState.getValue());
                     packedValue2 = l1.c_2.unbox(pan);

                offset.setValue(l1.c_2.box(l1.c_2.i(packedValue, packedValue2)));
                return xa.b0_2.a;
            }
            default->{
                float floatValue = ((Float) obj).floatValue();
                long packedValue;
                long packedValue2;
                Object pan = obj2;
                ((Float) obj3).floatValue();
                MutableFloatState scaleState = zoomScaleState;
                scaleState.setFloatValue(qa.a_2.m(scaleState.getFloatValue() * floatValue, 1.0f, 5.0f));

                MutableState offset = offsetState;
                packedValue = l1.c_2.unbox(offsetState.getValue());
                packedValue2 = l1.c_2.unbox(pan);

                offset.setValue(l1.c_2.box(l1.c_2.i(packedValue, packedValue2)));
                return xa.b0_2.a;
            }
        }
    }
}
