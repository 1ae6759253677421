/*
 * Continuation for EarthBeatRepository.updateNotificationSettings: invokeSuspend records the
 * resumed result, ORs Integer.MIN_VALUE into state and calls updateNotificationSettings with null
 * and itself. COROUTINE_SUSPENDED passes through unchanged, and any other value is wrapped in a
 * new o_2.
 */
package app.remote;

import xa.o_2;

public final class ResumeStepK extends db.c_2
{
    public Object result;
    public int state;
    public final EarthBeatRepository owner;

    public ResumeStepK(EarthBeatRepository earthBeatRepository, db.c_2 completion) {
        super(completion);
        this.owner = earthBeatRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object updateNotificationSettings = this.owner.updateNotificationSettings(null, this);
        if (updateNotificationSettings == cb.a_2.COROUTINE_SUSPENDED) {
            return updateNotificationSettings;
        }
        return new o_2(updateNotificationSettings);
    }
}
