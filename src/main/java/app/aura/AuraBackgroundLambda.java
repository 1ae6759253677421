/*
 * Compose body that fills its space and hosts cached content. When the change flags and y() allow
 * it, only M() is called. Otherwise it reads a PaywallLambdas content lambda from the composer
 * slot and rebuilds it when its keys changed. It then passes that lambda, the fixed fill element,
 * the padding and the stored modifier to r7.m_2.g.
 */
package app.aura;

import androidx.compose.foundation.layout.FillElement;

import app.ui2.PaywallLambdas;

import t0.u0_2;

import xa.b0_2;

// Screen body: a fill-size container whose content lambda is remembered per state and view model.
public final class AuraBackgroundLambda implements lb.e_2 {
  public final z.q_2 modifier;
  public final AuraViewModel viewModel;
  public final lb.a_2 onDismiss;
  public final u0_2 aspectState;
  public final u0_2 imageState;

  public AuraBackgroundLambda(z.q_2 fillMaxSize, u0_2 imageState, AuraViewModel viewModel, lb.a_2 onDismiss, u0_2 aspectState) {
    this.modifier = fillMaxSize;
    this.imageState = imageState;
    this.viewModel = viewModel;
    this.onDismiss = onDismiss;
    this.aspectState = aspectState;
  }

  @Override
  public Object invoke(Object o, Object o2) {
    invoke((t0.m_2) o, ((Number) o2).intValue());
    return b0_2.a;
  }

  public final void invoke(t0.m_2 $composer, int $changed) {
    t0.p_2 composerImpl;
    if (($changed & 3) == 2 && (composerImpl = (t0.p_2) $composer).y()) {
      composerImpl.M();
    } else {
      FillElement rawModifier = androidx.compose.foundation.layout.d_2.c;
      y.u0_2 padding = androidx.compose.foundation.layout.a_2.a(0.0f, 8, 1);
      t0.p_2 composer = (t0.p_2) $composer;
      composer.T(132639312);
      // Only imageState, viewModel and onDismiss are compared. A change in aspectState alone
      // reuses the old lambda, which keeps the aspectState it was built with.
      boolean invalid$iv = composer.g(imageState) | composer.i(viewModel) | composer.g(onDismiss);
      Object it$iv = composer.H();
      if (invalid$iv || it$iv == t0.l_2.a) {
        it$iv = new PaywallLambdas(imageState, viewModel, aspectState, onDismiss);
        composer.d0(it$iv);
      }
      lb.c_2 imageContent = (lb.c_2) it$iv;
      composer.q(false);
      r7.m_2.g(390, 248, null, rawModifier, imageContent, composer, null, null, padding, modifier, false);
    }
  }
}
