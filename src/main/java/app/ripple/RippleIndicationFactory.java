/*
 * Creates the RippleEffectInstance that draws ripples for an interaction source within a
 * composition. It reads the theme from the DefaultRippleColor local and takes the colour from the
 * color state, or from the theme when that colour is unspecified. It wraps the colour and the
 * theme alpha in states and finds the host ViewGroup from the composition's view. The instance is
 * reused until the source, this factory or the host view reports a change. A bc.e_2 effect keyed
 * on the source and the instance is cached the same way and passed to t0.d_2.f.
 */
package app.ripple;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import t0.d2_2;
import t0.o0_2;
import t0.u0_2;

import u.k0;
import u.l0;

public final class RippleIndicationFactory implements k0 {

    public final boolean bounded;
    public final float radius;
    public final u0_2 color;

    public RippleIndicationFactory(boolean bounded, float radius, u0_2 color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final l0 b(final x.i interactionSource, t0.p_2 composer) {
        composer.T(988743187);

        RippleThemeProvider theme = (RippleThemeProvider) composer.l(RippleTokens.DefaultRippleColor);

        d2_2 colorState = this.color;
        long resolvedColor;

        // 16 marks an unspecified colour; the theme supplies one then.
        if (((m1.x_2) colorState.getValue()).a != 16L) {
            composer.T(-303571590);
            composer.q(false);

            resolvedColor = ((m1.x_2) colorState.getValue()).a;
        } else {
            composer.T(-303521246);
            resolvedColor = theme.rippleColor(composer);
            composer.q(false);
        }

        u0_2 colorInstance = t0.d_2.Q(new m1.x_2(resolvedColor), composer);
        u0_2 deviceAlpha = t0.d_2.Q(theme.rippleAlpha(composer), composer);

        composer.T(331259447);

        // The host view is part of the key below, so a different host yields a new instance.
        ViewGroup hostView = RippleHostFactory.group((View) composer.l(AndroidCompositionLocals_androidKt.f));

        // The bitwise | runs all three comparisons, even after one reports a change.
        boolean changed = composer.g(interactionSource) | composer.g(this) | composer.g(hostView);
        Object rememberedValue = composer.H();
        o0_2 empty = t0.l_2.a;

        if (changed || rememberedValue == empty) {
            // The colour and alpha states are handed over when the instance is built, and it keeps
            // them for its lifetime.
            RippleEffectInstance instance2 = new RippleEffectInstance(this.bounded, this.radius, colorInstance, deviceAlpha, hostView);
            composer.d0(instance2);
            rememberedValue = instance2;
        }
        RippleEffectInstance indicationInstance = (RippleEffectInstance) rememberedValue;

        composer.q(false);

        // The effect is rebuilt whenever the source or the instance reports a change, so a new
        // instance always gets a new effect.
        boolean changed2 = composer.g(interactionSource) | composer.i(indicationInstance);
        Object rememberedEffect = composer.H();

        if (changed2 || rememberedEffect == empty) {
            rememberedEffect = new bc.e_2(interactionSource, indicationInstance, null, 11);
            composer.d0(rememberedEffect);
        }

        t0.d_2.f(indicationInstance, interactionSource, (lb.e_2) rememberedEffect, composer);
        composer.q(false);

        return indicationInstance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleIndicationFactory factory)) return false;
        // Equality uses the same three fields as hashCode (bounded, radius and color), so equal
        // factories hash alike.
        return this.bounded == factory.bounded
                && z2.e_2.a(this.radius, factory.radius)
                && this.color.equals(factory.color);
    }

    @Override
    public final int hashCode() {
        return this.color.hashCode()
                + m6.l_2.a(this.radius, Boolean.hashCode(this.bounded) * 31, 31);
    }
}
