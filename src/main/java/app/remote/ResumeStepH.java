/*
 * Continuation for EarthBeatRepository.fetchViewStatusMessages: each resume records the result,
 * ORs Integer.MIN_VALUE into state and passes itself to fetchViewStatusMessages. A
 * COROUTINE_SUSPENDED return goes back unchanged, and other values are returned inside a new o_2.
 */
package app.remote;

import xa.o_2;

public final class ResumeStepH extends db.c_2
{
    public Object result;
    public int state;
    public final EarthBeatRepository owner;

    public ResumeStepH(EarthBeatRepository earthBeatRepository, db.c_2 completion) {
        super(completion);
        this.owner = earthBeatRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object fetchViewStatusMessages = this.owner.fetchViewStatusMessages(this);
        if (fetchViewStatusMessages == cb.a_2.COROUTINE_SUSPENDED) {
            return fetchViewStatusMessages;
        }
        return new o_2(fetchViewStatusMessages);
    }
}
