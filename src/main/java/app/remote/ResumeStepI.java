/*
 * Continuation for EarthBeatRepository.fetchWeeklyArchive: invokeSuspend stores the incoming
 * result, sets the sign bit of state and hands itself back to fetchWeeklyArchive.
 * COROUTINE_SUSPENDED is passed up as is, and any other result is wrapped in a new o_2.
 */
package app.remote;

import xa.o_2;

public final class ResumeStepI extends db.c_2
{
    public Object result;
    public int state;
    public final EarthBeatRepository owner;

    public ResumeStepI(EarthBeatRepository earthBeatRepository, db.c_2 completion) {
        super(completion);
        this.owner = earthBeatRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object fetchWeeklyArchive = this.owner.fetchWeeklyArchive(this);
        if (fetchWeeklyArchive == cb.a_2.COROUTINE_SUSPENDED) {
            return fetchWeeklyArchive;
        }
        return new o_2(fetchWeeklyArchive);
    }
}
