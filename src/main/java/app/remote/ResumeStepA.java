/*
 * Continuation for EarthBeatRepository.fetchAiAnalysis: invokeSuspend stores the resumed result,
 * sets the sign bit of state and passes itself back to fetchAiAnalysis. COROUTINE_SUSPENDED is
 * returned as is, and any other value is wrapped in a new o_2.
 */
package app.remote;

import xa.o_2;

public final class ResumeStepA extends db.c_2
{
    public Object result;
    public int state;
    public final EarthBeatRepository owner;

    public ResumeStepA(EarthBeatRepository earthBeatRepository, db.c_2 completion) {
        super(completion);
        this.owner = earthBeatRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object fetchAiAnalysis = this.owner.fetchAiAnalysis(this);
        if (fetchAiAnalysis == cb.a_2.COROUTINE_SUSPENDED) {
            return fetchAiAnalysis;
        }
        return new o_2(fetchAiAnalysis);
    }
}
