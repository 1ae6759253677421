/*
 * Indication instance that draws a RippleBackground and, when one is set, the Ripple held in its
 * instance state. Each draw records the size, resolves the radius, reads the packed colour and
 * pressed alpha from the states, and draws the content first, then the background, then the
 * current Ripple. The c and d callbacks run the same release path: clear the ripple state, dispose
 * the Ripple registered for this instance with the owner, drop its registry entries and queue it
 * on disposeQueue. While owner is null, both return at once.
 */
package app.ripple;

import android.view.ViewGroup;

import e2.h0_2;

import java.util.LinkedHashMap;

import t0.b1_2;
import t0.o0_2;
import t0.o1_2;
import t0.u0_2;

import u.l0;

// Indication instance that draws its background and the current ripple of its host.
public final class RippleEffectInstance implements o1_2, RippleDisposable, l0 {
    public final boolean alphaState;
    public final RippleBackground animatable;
    public final u0_2 color;
    public final u0_2 alpha;
    public final ViewGroup container;
    public final b1_2 instance;
    public final b1_2 rippleAlphaState;
    /**
     * Holds the value params.b() returned at the last draw. The same value is passed as the size
     * when the radius is computed.
     */
    public long startTime;
    /**
     * Stays -1 until the first draw, then is set again on every draw.
     */
    public int rippleRadius;
    public final boolean bounded;
    public final float radius;
    public final a7.l_2 onStateChange;
    public RippleHost owner;

    public RippleEffectInstance(
            boolean bounded,
            float radius,
            u0_2 color,
            u0_2 alpha,
            ViewGroup container) {

        this.bounded = bounded;
        this.animatable = new RippleBackground(new a0.o_2(alpha, 3), bounded);
        this.alphaState = bounded;
        this.radius = radius;
        this.color = color;
        this.alpha = alpha;
        this.container = container;

        o0_2 policy = o0_2.j;
        this.instance = t0.d_2.M(null, policy);
        this.rippleAlphaState = t0.d_2.M(Boolean.TRUE, policy);
        this.startTime = 0L;
        this.rippleRadius = -1;
        this.onStateChange = new a7.l_2(this, 21);
    }

    @Override
    public final void a(h0_2 contentDrawScope) {
        o1.b_2 params = contentDrawScope.e;
        this.startTime = params.b();
        float rawRadius = this.radius;

        // A NaN radius means the radius is derived from the draw size, using alphaState, which
        // always equals bounded. Any other radius goes through params.L.
        this.rippleRadius = Float.isNaN(rawRadius)
                ? nb.a_2.P(RippleDefaults.computeRippleRadius(contentDrawScope, this.alphaState, params.b()))
                : params.L(rawRadius);

        long packed = ((m1.x_2) this.color.getValue()).a;
        float pressedAlpha = ((RippleAlpha) this.alpha.getValue()).pressedAlpha;
        // This runs before both ripple layers, so the ripples paint after the content.
        contentDrawScope.c();

        // The same choice is made again in float form through x, and that radius feeds the
        // background.
        float px = Float.isNaN(rawRadius) ?
                RippleDefaults.computeRippleRadius(contentDrawScope, this.bounded, params.b()) :
                contentDrawScope.x(rawRadius);

        this.animatable.drawRipple(contentDrawScope, px, packed);

        m1.u_2 canvas = params.f.i();
        Boolean bVisibility = (Boolean) this.rippleAlphaState.getValue();
        bVisibility.booleanValue();

        // A null instance, set by clearRipple, means only the background is drawn.
        Ripple ripple = (Ripple) this.instance.getValue();
        if (ripple != null) {
            ripple.update(params.b(), packed, pressedAlpha);
            ripple.draw(m1.e_2.a(canvas));
        }
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
        RippleHost host = this.owner;
        if (host != null) {
            clearRipple();
            v6.c_2 registry = host.registry;
            // registry.f is keyed by this instance and registry.g by the Ripple, so both entries
            // are dropped before the Ripple is queued.
            Ripple disposable = (Ripple) ((LinkedHashMap) registry.f).get(this);
            if (disposable != null) {
                disposable.dispose();
                LinkedHashMap ripples = (LinkedHashMap) registry.f;
                Ripple target = (Ripple) ripples.get(this);
                if (target != null) {
                    RippleDisposable record = (RippleDisposable) ((LinkedHashMap) registry.g).remove(target);
                }
                ripples.remove(this);
                // The disposed Ripple goes on host.disposeQueue only when one was registered for
                // this instance.
                host.disposeQueue.add(disposable);
            }
        }
    }

    @Override
    public final void d() {
        RippleHost host = this.owner;
        if (host != null) {
            clearRipple();
            v6.c_2 registry = host.registry;
            Ripple disposable = (Ripple) ((LinkedHashMap) registry.f).get(this);
            if (disposable != null) {
                disposable.dispose();
                LinkedHashMap ripples = (LinkedHashMap) registry.f;
                Ripple target = (Ripple) ripples.get(this);
                if (target != null) {
                    RippleDisposable record = (RippleDisposable) ((LinkedHashMap) registry.g).remove(target);
                }
                ripples.remove(this);
                host.disposeQueue.add(disposable);
            }
        }
    }

    @Override
    public final void clearRipple() {
        // The next draw sees null and skips the foreground ripple.
        this.instance.setValue(null);
    }
}
