/*
 * Base modifier node that turns interactions into ripple start and end calls and draws both ripple
 * layers. B0 launches an a7.m_2 in the node scope. dispatchInteraction sends x.k_2 to
 * onRippleStart and, for x.l_2 or x.j_2, passes the x.k_2 they carry to onRippleEnd. When s
 * delivers the size, the node stores it, computes rippleRadius in pixels and replays
 * pendingEvents. Drawing goes content, then background ripple, then the subclass's drawRipple.
 */
package app.ripple;

import e2.h0_2;

import o0.n0_2;

import xb.a0_2;

public abstract class RippleModifierBase extends f1.q_2 implements e2.l_2, e2.o_2, e2.w_2 {

    public final x.i interactionSource;
    public final boolean bounded;
    public final float radiusValue;
    public final mc.h_2 colorValue;
    public final n0_2 colorProvider;

    public RippleBackground ripple;

    public long size;
    public float rippleRadius;
    /**
     * Set to true by s and never cleared in this class.
     */
    public boolean hasSize;
    // Interactions are replayed here once the size is known.
    public final q.w_2 pendingEvents;

    public RippleModifierBase(x.i interactionSource,
                              boolean bounded,
                              float radiusValue,
                              mc.h_2 colorValue,
                              n0_2 colorProvider) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radiusValue = radiusValue;
        this.colorValue = colorValue;
        this.colorProvider = colorProvider;
        // Size and rippleRadius stay 0 until s runs, and interactions dispatched before then use
        // those zeros.
        this.size = 0L;
        this.pendingEvents = new q.w_2();
    }

    @Override
    public final void B0() {
        a0_2.u(x0(), null, null, new a7.m_2(23, null, this), 3);
    }

    public final void dispatchInteraction(x.m_2 interaction) {
        if (interaction instanceof x.k_2) {
            onRippleStart((x.k_2) interaction, this.size, this.rippleRadius);
            return;
        }
        if (interaction instanceof x.l_2) {
            x.k_2 start = ((x.l_2) interaction).a;
            onRippleEnd(start);
            return;
        }
        // Interactions of any other type are ignored.
        if (interaction instanceof x.j_2) {
            x.k_2 start = ((x.j_2) interaction).a;
            onRippleEnd(start);
        }
    }

    @Override
    public final void g(h0_2 drawScope) {
        drawScope.c();
        RippleBackground ripple = this.ripple;
        if (ripple != null) {
            // The background uses the pixel radius from s and the colour current at draw time.
            ripple.drawRipple(drawScope, this.rippleRadius, this.colorValue.p());
        }
        this.drawRipple(drawScope);
    }

    @Override
    public final void s(long sf) {
        this.hasSize = true;
        z2.b_2 density = e2.f_2.v(this).u;
        this.size = q5.o_2.y(sf);
        float dp = this.radiusValue;
        // A NaN radiusValue means the radius is derived from the size; otherwise the dp value is
        // converted through density.x.
        if (Float.isNaN(dp)) {
            this.rippleRadius = RippleDefaults.computeRippleRadius(density, this.bounded, this.size);
        } else {
            this.rippleRadius = density.x(dp);
        }
        q.w_2 pending = this.pendingEvents;
        Object[] elementData = pending.a;
        int count = pending.b;
        int i = 0;
        // Only the count read before the loop is replayed, so entries added while replaying are
        // not dispatched in this pass.
        for (; i < count; i++) {
            x.m_2 interaction = (x.m_2) elementData[i];
            dispatchInteraction(interaction);
        }
        Object[] elements = pending.a;
        ya.k_2.M(0, pending.b, null, elements);
        // Resetting the count after the replay makes each queued interaction dispatch only once.
        pending.b = 0;
    }

    @Override
    public final boolean y0() {
        // Always returns false.
        return false;
    }

    public abstract void onRippleStart(x.k_2 pressInteraction, long size, float radius);

    public abstract void drawRipple(h0_2 drawScope);

    public abstract void onRippleEnd(x.k_2 pressInteraction);
}
