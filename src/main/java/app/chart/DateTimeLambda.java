/*
 * kind 0 sends a time in milliseconds and a zone id to nb.a_2.m, and any other kind sends them to
 * r7.m_2.f. Both receive the composer and the value t0.d_2.X returns for 7.
 */
package app.chart;

public final class DateTimeLambda implements lb.e_2 {
    public final int kind;
    public final long timeMillis;
    public final String timeZoneId;

    public DateTimeLambda(int changed, int kind, long timeMillis, String timeZoneId){

        this.kind = kind;
        this.timeMillis = timeMillis;
        this.timeZoneId = timeZoneId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        t0.m_2 composer = (t0.m_2) obj;
        ((Integer) obj2).intValue();
        // The constant 7 is used on every call. The constructor's changed argument is not kept.
        int updatedChanged = t0.d_2.X(7);
        switch (this.kind){
            case 0->{
                nb.a_2.m(updatedChanged, timeMillis, timeZoneId, composer);
                return xa.b0_2.a;
            }
            default->{
                r7.m_2.f(updatedChanged, timeMillis, timeZoneId, composer);
                return xa.b0_2.a;
            }

        }
    }
}
