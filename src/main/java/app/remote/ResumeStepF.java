/*
 * Continuation for EarthBeatRepository.fetchSchumannHistory: on resume it saves the result, sets
 * bit 31 of state and calls fetchSchumannHistory with 0 and itself. COROUTINE_SUSPENDED is
 * returned as is, and every other result is wrapped in a new o_2.
 */
package app.remote;

import xa.o_2;

public final class ResumeStepF extends db.c_2
{
    public Object result;
    public int state;
    public final EarthBeatRepository owner;

    public ResumeStepF(EarthBeatRepository earthBeatRepository, db.c_2 completion) {
        super(completion);
        this.owner = earthBeatRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object fetchSchumannHistory = this.owner.fetchSchumannHistory(0, this);
        if (fetchSchumannHistory == cb.a_2.COROUTINE_SUSPENDED) {
            return fetchSchumannHistory;
        }
        return new o_2(fetchSchumannHistory);
    }
}
