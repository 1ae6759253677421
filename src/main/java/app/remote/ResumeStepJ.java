/*
 * Continuation for EarthBeatRepository.sendTestNotification: on resume it saves the result, sets
 * bit 31 of state and calls sendTestNotification with null and itself. A COROUTINE_SUSPENDED
 * return is handed straight back, and other values come back inside a new o_2.
 */
package app.remote;

import xa.o_2;

public final class ResumeStepJ extends db.c_2
{
    public Object result;
    public int state;
    public final EarthBeatRepository owner;

    public ResumeStepJ(EarthBeatRepository earthBeatRepository, db.c_2 completion) {
        super(completion);
        this.owner = earthBeatRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object sendTestNotification = this.owner.sendTestNotification(null, this);
        if (sendTestNotification == cb.a_2.COROUTINE_SUSPENDED) {
            return sendTestNotification;
        }
        return new o_2(sendTestNotification);
    }
}
