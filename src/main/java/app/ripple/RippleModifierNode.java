package app.ripple;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import e2.h0_2;

import java.util.LinkedHashMap;

import o0.n0_2;

/**
 * Modifier node that draws ripples through a shared RippleHost. The first start looks the host up
 * from the composition's view. Each start obtains a Ripple for this node and adds a ripple with
 * the current size, the rounded radius, the colour, a fixed 0.1 alpha and a completion callback.
 * End asks the active Ripple to remove its ripple, and drawing updates it and draws it on the
 * content canvas. C0 clears the ripple, then disposes and unregisters the node's Ripple and queues
 * it on the host.
 */
public final class RippleModifierNode extends RippleModifierBase implements RippleDisposable {
    public RippleHost host;
    /**
     * Null until the first start, and again after clearRipple.
     */
    public Ripple activeRipple;

    @Override
    public final void onRippleStart(x.k_2 first, long size, float pointerRadius) {
        RippleHost host = this.host;
        if (host == null) {
            // Find the host the first time a ripple starts.
            host = RippleHostFactory.host(RippleHostFactory.group((View) e2.f_2.i(this, AndroidCompositionLocals_androidKt.f)));
            this.host = host;
        }

        Ripple ripple = host.obtainRipple(this);
        // Ripple.addRipple takes an integer radius, so the float radius is rounded first.
        int radius = nb.a_2.P(pointerRadius);
        long packedColor = colorValue.p();
        colorProvider.invoke();
        a7.l_2 onFinished = new a7.l_2(this, 22);
        ripple.addRipple(first, bounded, size, radius, packedColor, 0.1F, onFinished);
        this.activeRipple = ripple;

        e2.f_2.n(this);
    }

    @Override
    public final void onRippleEnd(x.k_2 last) {
        Ripple activeRipple = this.activeRipple;
        if (activeRipple != null) {
            // An end that arrives before any start does nothing.
            activeRipple.removeRipple();
        }
    }

    @Override
    public final void drawRipple(h0_2 contentDrawScope) {
        m1.u_2 canvas = contentDrawScope.e.f.i();
        Ripple activeRipple = this.activeRipple;
        if (activeRipple != null) {
            // Each draw pushes the current size and colour, with the same 0.1 alpha used at start,
            // before drawing.
            long size = this.size;
            long packedColor = colorValue.p();
            colorProvider.invoke();
            activeRipple.update(size, packedColor, 0.1F);
            activeRipple.draw(m1.e_2.a(canvas));
        }
    }

    @Override
    public final void C0() {
        RippleHost host = this.host;
        if (host != null) {
            // Clearing first drops activeRipple, so later draws skip the Ripple being disposed.
            clearRipple();
            v6.c_2 registry = host.registry;
            Ripple disposable = (Ripple) ((LinkedHashMap) registry.f).get(this);
            if (disposable != null) {
                disposable.dispose();
                LinkedHashMap ripples = (LinkedHashMap) registry.f;
                Ripple target = (Ripple) ripples.get(this);
                if (target != null) {
                    // registry.g is keyed by the Ripple and registry.f by this node, so both
                    // entries go.
                    RippleDisposable record = (RippleDisposable) ((LinkedHashMap) registry.g).remove(target);
                }
                ripples.remove(this);
                host.disposeQueue.add(disposable);
            }
        }
    }

    @Override
    public final void clearRipple() {
        this.activeRipple = null;
        e2.f_2.n(this);
    }

    public RippleModifierNode(
            x.i interactionSource,
            boolean bounded,
            float radius,
            mc.h_2 colorValue,
            n0_2 colorProvider) {
        super(interactionSource, bounded, radius, colorValue, colorProvider);
    }
}
