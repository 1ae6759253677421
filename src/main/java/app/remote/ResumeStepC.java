/*
 * Continuation for EarthBeatRepository.fetchGcp2: invokeSuspend records the result, marks state
 * with its sign bit and calls fetchGcp2 with 0 and itself. COROUTINE_SUSPENDED is handed back
 * unchanged, and anything else is wrapped in a new o_2.
 */
package app.remote;

import xa.o_2;

public final class ResumeStepC extends db.c_2
{
    public Object result;
    public int state;
    public final EarthBeatRepository owner;

    public ResumeStepC(EarthBeatRepository earthBeatRepository, db.c_2 completion) {
        super(completion);
        this.owner = earthBeatRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object fetchGcp2 = this.owner.fetchGcp2(0, this);
        if (fetchGcp2 == cb.a_2.COROUTINE_SUSPENDED) {
            return fetchGcp2;
        }
        return new o_2(fetchGcp2);
    }
}
