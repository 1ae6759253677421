package app.chart;

import t0.u0_2;
import t0.x0_2;

public final class ZoomResetLambda implements lb.c_2 {

    public final x0_2 zoomScaleState;
    public final u0_2 offsetState;

    private final int kind;
    public ZoomResetLambda(
            final x0_2 zoomScaleState,
            final u0_2 offsetState,
            final int kind) {
        this.kind = kind;


        this.zoomScaleState = zoomScaleState;
        this.offsetState = offsetState;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind){
            case 0->{
                l1.c_2 tapPosition = (l1.c_2) obj;
                // Acts as a toggle. Any scale above 1.0 goes back to 1.0 and the offset resets to
                // zero; otherwise the scale becomes 1.75. The tap position is not used.
                if (zoomScaleState.h() > 1.0f) {
                    zoomScaleState.i(1.0f);
                    offsetState.setValue(new l1.c_2(0L));
                } else {
                    zoomScaleState.i(1.75f);
                }
                return xa.b0_2.a;
            }
            default->{
                l1.c_2 tapPosition = (l1.c_2) obj;
                if (zoomScaleState.h() > 1.0f) {
                    zoomScaleState.i(1.0f);
                    offsetState.setValue(new l1.c_2(0L));
                } else {
                    zoomScaleState.i(1.75f);
                }
                return xa.b0_2.a;
            }
        }
    }
}
