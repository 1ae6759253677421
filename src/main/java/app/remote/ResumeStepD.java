/*
 * Continuation for EarthBeatRepository.fetchLiveReadings: each resume stores the incoming result,
 * ORs Integer.MIN_VALUE into state and passes itself to fetchLiveReadings. A COROUTINE_SUSPENDED
 * return is passed through untouched, and any other result is wrapped in a new o_2.
 */
package app.remote;

import xa.o_2;

public final class ResumeStepD extends db.c_2
{
    public Object result;
    public int state;
    public final EarthBeatRepository owner;

    public ResumeStepD(EarthBeatRepository earthBeatRepository, db.c_2 completion) {
        super(completion);
        this.owner = earthBeatRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object fetchLiveReadings = this.owner.fetchLiveReadings(this);
        if (fetchLiveReadings == cb.a_2.COROUTINE_SUSPENDED) {
            return fetchLiveReadings;
        }
        return new o_2(fetchLiveReadings);
    }
}
