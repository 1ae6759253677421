package app.chart;

import t0.u0_2;
import t0.x0_2;

/**
 * Both kinds run identical steps.
 */
public final class ZoomGestureLambda implements lb.f_2 {

    public final x0_2 zoomScaleState;
    public final u0_2 offsetState;

    private final int kind;
    public ZoomGestureLambda(
            final x0_2 zoomScaleState,
            final u0_2 offsetState,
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
                l1.c_2 pan = (l1.c_2) obj2;
                ((Float) obj3).floatValue();
                x0_2 scaleState = zoomScaleState;
                // The product of h() and the incoming factor is passed along with the limits 1.0
                // and 5.0. For example, 2.0 times 1.5 gives 3.0.
                scaleState.i(qa.a_2.m(scaleState.h() * floatValue, 1.0f, 5.0f));

                    u0_2 offset = offsetState;
                     // The current offset is read before setValue, so the new value is built from
                     // the old packed offset and the pan's packed value.
                     packedValue = ((l1.c_2) offsetState.getValue()).a;
                     packedValue2 = pan.a;

                offset.setValue(new l1.c_2(l1.c_2.i(packedValue, packedValue2)));
                return xa.b0_2.a;
            }
            default->{
                float floatValue = ((Float) obj).floatValue();
                long packedValue;
                long packedValue2;
                l1.c_2 pan = (l1.c_2) obj2;
                ((Float) obj3).floatValue();
                x0_2 scaleState = zoomScaleState;
                scaleState.i(qa.a_2.m(scaleState.h() * floatValue, 1.0f, 5.0f));

                u0_2 offset = offsetState;
                packedValue = ((l1.c_2) offsetState.getValue()).a;
                packedValue2 = pan.a;

                offset.setValue(new l1.c_2(l1.c_2.i(packedValue, packedValue2)));
                return xa.b0_2.a;
            }
        }
    }
}
