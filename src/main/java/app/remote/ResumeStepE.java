/*
 * Continuation for EarthBeatRepository.fetchSchumannAnalysis: invokeSuspend keeps the resumed
 * result, sets the sign bit of state and hands itself back to fetchSchumannAnalysis.
 * COROUTINE_SUSPENDED goes straight back to the caller, and other values are returned inside a new
 * o_2.
 */
package app.remote;

import xa.o_2;

public final class ResumeStepE extends db.c_2
{
    public Object result;
    public int state;
    public final EarthBeatRepository owner;

    public ResumeStepE(EarthBeatRepository earthBeatRepository, db.c_2 completion) {
        super(completion);
        this.owner = earthBeatRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object fetchSchumannAnalysis = this.owner.fetchSchumannAnalysis(this);
        if (fetchSchumannAnalysis == cb.a_2.COROUTINE_SUSPENDED) {
            return fetchSchumannAnalysis;
        }
        return new o_2(fetchSchumannAnalysis);
    }
}
