/*
 * Continuation for EarthBeatRepository.fetchFeed: on resume it saves the result, sets bit 31 of
 * state and calls fetchFeed with null, 0, 0 and itself. A COROUTINE_SUSPENDED return passes
 * straight up, and other values come back inside a new o_2.
 */
package app.remote;

import xa.o_2;

public final class ResumeStepB extends db.c_2
{
    public Object result;
    public int state;
    public final EarthBeatRepository owner;

    public ResumeStepB(EarthBeatRepository earthBeatRepository, db.c_2 completion) {
        super(completion);
        this.owner = earthBeatRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object fetchFeed = this.owner.fetchFeed(null, 0, 0, this);
        if (fetchFeed == cb.a_2.COROUTINE_SUSPENDED) {
            return fetchFeed;
        }
        return new o_2(fetchFeed);
    }
}
