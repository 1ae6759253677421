/*
 * Draws one image panel inside a composable lambda. The four kinds differ only in the integer
 * passed to composerImpl.T and in the kind given to UiState: 0, 1 and 2 pass themselves, and every
 * other kind passes 3. Each invocation either skips via M or builds a remembered UiState callback
 * from firstState and secondState. That callback goes, with the stored content, a fill element and
 * a padding value, to PanelComposables.ImagePanel. The returned value is always b0_2.a.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import panels.PanelComposables;

import t0.u0_2;

import xa.b0_2;

public final class ImagePanelContent implements lb.e_2 {
    /**
     * Only firstState is passed to composerImpl.g, so the callback is rebuilt on that check and
     * never because of secondState, which only feeds UiState.
     */
    public final int kind;            public final z.q_2 content;        public final u0_2 firstState;        public final u0_2 secondState;        public ImagePanelContent(z.q_2 content, u0_2 firstState, u0_2 secondState, int kind) { this.kind = kind;
this.content = content;
this.firstState = firstState;
this.secondState = secondState; }
    // Each kind renders the same panel under its own group key; skipped when the composer reports no changes.
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: { t0.m_2 composer = (t0.m_2) p1;
                        t0.p_2 skipping;
                        // Skipping needs both the low two bits of p2 to equal 2 and composer.y()
                        // to return true. For p2 = 6 the bits are 2, while p2 = 3 gives 3 and
                        // always draws.
                        if ((((Number) p2).intValue() & 3) == 2 && (skipping = (t0.p_2) composer).y()) { skipping.M(); }
                        else { FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                            y.u0_2 padding = androidx.compose.foundation.layout.a_2.c(0.0F, 24, 7);
                            t0.p_2 composerImpl = (t0.p_2) composer;
                            // The T call here and q(false) below bracket the remember steps; keep
                            // them paired and in this order when adding or moving reads.
                            composerImpl.T(-743436004);
                            u0_2 state = this.firstState;
                            boolean changed = composerImpl.g(state);
                            Object remembered = composerImpl.H();
                            // A new UiState is built only when g reports a change or H returns the
                            // t0.l_2.a value, and that new UiState is then stored with d0.
                            // Otherwise the object from H is reused.
                            if (changed || remembered == t0.l_2.a) { remembered = new UiState(state, secondState, 0);
                                composerImpl.d0(remembered); }
                            lb.c_2 callback = (lb.c_2) remembered;
                            composerImpl.q(false);
                            // The callback, content, padding and fill element go in with the
                            // composer; the other literals and nulls are the same for every kind.
                            PanelComposables.ImagePanel(390, 248, null, fillElement, callback, composerImpl, null, null, padding, content, false); }
                        return b0_2.a; }
            case 1: { t0.m_2 composer = (t0.m_2) p1;
                        t0.p_2 skipping;
                        if ((((Number) p2).intValue() & 3) == 2 && (skipping = (t0.p_2) composer).y()) { skipping.M(); }
                        else { FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                            y.u0_2 padding = androidx.compose.foundation.layout.a_2.c(0.0F, 24, 7);
                            t0.p_2 composerImpl = (t0.p_2) composer;
                            // Same steps as kind 0, with its own constant here and UiState kind 1.
                            composerImpl.T(-1816453394);
                            u0_2 state = this.firstState;
                            boolean changed = composerImpl.g(state);
                            Object remembered = composerImpl.H();
                            if (changed || remembered == t0.l_2.a) { remembered = new UiState(state, secondState, 1);
                                composerImpl.d0(remembered); }
                            lb.c_2 callback = (lb.c_2) remembered;
                            composerImpl.q(false);
                            PanelComposables.ImagePanel(390, 248, null, fillElement, callback, composerImpl, null, null, padding, content, false); }
                        return b0_2.a; }
            case 2: { t0.m_2 composer = (t0.m_2) p1;
                        t0.p_2 skipping;
                        if ((((Number) p2).intValue() & 3) == 2 && (skipping = (t0.p_2) composer).y()) { skipping.M(); }
                        else { FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                            y.u0_2 padding = androidx.compose.foundation.layout.a_2.c(0.0F, 24, 7);
                            t0.p_2 composerImpl = (t0.p_2) composer;
                            // Same steps again, with this constant and UiState kind 2.
                            composerImpl.T(-671974418);
                            u0_2 state = this.firstState;
                            boolean changed = composerImpl.g(state);
                            Object remembered = composerImpl.H();
                            if (changed || remembered == t0.l_2.a) { remembered = new UiState(state, secondState, 2);
                                composerImpl.d0(remembered); }
                            lb.c_2 callback = (lb.c_2) remembered;
                            composerImpl.q(false);
                            PanelComposables.ImagePanel(390, 248, null, fillElement, callback, composerImpl, null, null, padding, content, false); }
                        return b0_2.a; }
            default: { t0.m_2 composer = (t0.m_2) p1;
                        t0.p_2 skipping;
                        if ((((Number) p2).intValue() & 3) == 2 && (skipping = (t0.p_2) composer).y()) { skipping.M(); }
                        else { FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                            y.u0_2 padding = androidx.compose.foundation.layout.a_2.c(0.0F, 24, 7);
                            t0.p_2 composerImpl = (t0.p_2) composer;
                            // The default branch serves every kind other than 0, 1 and 2 and
                            // always builds UiState kind 3.
                            composerImpl.T(-120063471);
                            u0_2 state = this.firstState;
                            boolean changed = composerImpl.g(state);
                            Object remembered = composerImpl.H();
                            if (changed || remembered == t0.l_2.a) { remembered = new UiState(state, secondState, 3);
                                composerImpl.d0(remembered); }
                            lb.c_2 callback = (lb.c_2) remembered;
                            composerImpl.q(false);
                            PanelComposables.ImagePanel(390, 248, null, fillElement, callback, composerImpl, null, null, padding, content, false); }
                        return b0_2.a; } } } }
