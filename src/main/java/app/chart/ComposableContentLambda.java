/*
 * Provides a composable body as a two-argument lambda whose first argument is the composer and
 * whose second holds the changed flags. Unless the composer can skip, it reuses or builds a
 * ReadingScreenContent from the captured states, callbacks and view model. It then passes that
 * content to r7.m_2.g with a fill-size element, padding values and the modifier. Every path
 * returns xa.b0_2.a.
 */
package app.chart;

import androidx.compose.foundation.layout.FillElement;

import t0.u0_2;

// Composable body that remembers the content lambda built from the captured
// states and callbacks and hands it to r7.m_2.g.
public final class ComposableContentLambda implements lb.e_2 {
    public final z.q_2 modifier;
    public final u0_2 selectedState;
    public final lb.a_2 onClick;
    public final lb.a_2 onLongClick;
    public final lb.a_2 onFocus;
    public final SchumannViewModel viewModel;
    public final lb.a_2 onDismiss;
    public final u0_2 labelState;
    public final u0_2 tagState;

    public ComposableContentLambda(z.q_2 modifier, u0_2 selectedState, lb.a_2 onClick, lb.a_2 onLongClick, lb.a_2 onFocus, SchumannViewModel viewModel, lb.a_2 onDismiss, u0_2 labelState, u0_2 tagState) {
        this.modifier = modifier;
        this.selectedState = selectedState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.labelState = labelState;
        this.tagState = tagState;
    }

    @Override
    public final Object invoke(Object contentReceiver, Object changed) {
        t0.m_2 composer = (t0.m_2) contentReceiver;
        t0.p_2 skippingComposer;
        // Skipping needs both conditions: the low two bits of changed must equal 2, and y() must
        // return true. In that case M() is called and no content is built or passed on.
        if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (t0.p_2) composer).y()) {
            skippingComposer.M();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            y.u0_2 paddingValues = androidx.compose.foundation.layout.a_2.c(0.0F, 32, 7);
            t0.p_2 composerImpl = (t0.p_2) composer;
            composerImpl.T(-2015395927);
            // The bitwise | (not ||) makes every comparison call run, even after an earlier one
            // has reported a change.
            boolean argsChanged = composerImpl.g(selectedState) | composerImpl.g(onClick) | composerImpl.g(onLongClick) | composerImpl.g(onFocus);
            boolean anyChanged = argsChanged | composerImpl.i(viewModel) | composerImpl.g(onDismiss);
            // Whatever H() returns is reused as the content unless a comparison reported a change
            // or it is the t0.l_2.a marker.
            Object remembered = composerImpl.H();
            // Build the content lambda again only when a captured value changed.
            if (anyChanged || remembered == t0.l_2.a) {
                ReadingScreenContent content = new ReadingScreenContent(
                        selectedState, onClick, labelState, onLongClick, onFocus, viewModel, onDismiss, tagState);
                composerImpl.d0(content);
                remembered = content;
            }
            lb.c_2 contentLambda = (lb.c_2) remembered;
            composerImpl.q(false);
            r7.m_2.g(
                    390,
                    248,
                    null,
                    fillMaxSize,
                    contentLambda,
                    composerImpl,
                    null,
                    null,
                    paddingValues,
                    modifier,
                    false);
        }
        // Both the skipped and the composed branch end here with the same value.
        return xa.b0_2.a;
    }
}
