/*
 * Continuation for EarthBeatRepository.fetchQuaraNo: invokeSuspend keeps the resumed result in
 * result and calls fetchQuaraNo with null for both other arguments and itself as the continuation.
 * COROUTINE_SUSPENDED passes straight through, and any other value comes back wrapped in a new
 * o_2.
 */
package app.remote;

import xa.o_2;

public final class ResumeStepG extends db.c_2
{
    public Object result;
    public int state;
    public final EarthBeatRepository owner;

    public ResumeStepG(EarthBeatRepository earthBeatRepository, db.c_2 completion) {
        super(completion);
        this.owner = earthBeatRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is set on every resume, before fetchQuaraNo receives this continuation
        // again.
        this.state |= Integer.MIN_VALUE;
        final Object fetchQuaraNo = this.owner.fetchQuaraNo(null, null, this);
        if (fetchQuaraNo == cb.a_2.COROUTINE_SUSPENDED) {
            return fetchQuaraNo;
        }
        return new o_2(fetchQuaraNo);
    }
}
