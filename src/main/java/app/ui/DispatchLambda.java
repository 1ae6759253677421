/*
 * Dispatches one two-argument call by the kind fixed at construction, casting target to the type
 * that kind expects. Most kinds pass the target, the composer in p1 and t0.d_2.X(1) to a screen or
 * card composable, then return xa.b0_2.a. Kind 1 is a fold step over a coroutine context: it
 * checks that an emitting job descends from the collecting job, looked up from the w_2 target by
 * the same key, and returns an updated count. Kind 9 moves an item in the preferences list and
 * reports whether the move was launched.
 */
package app.ui;

import ac.n0_2;

import androidx.lifecycle.u0_2;

import app.aura.AuraViewModel;
import app.aurora.AuroraViewModel;
import app.compose.lambdas.EarthbeatCoroutine;
import app.gcp.GcpViewModel;
import app.preferences.PreferencesUiState;
import app.preferences.PreferencesViewModel;
import app.jallania.JallaniaContent;
import app.jallania.JallaniaData;
import app.quarano.QuaraNoScreens;
import app.quarano.ui.QuaraNoItem;
import app.ui.image.ImageUiUtils;

import app.coroutine.w_2;

import cards.CardComposables;

import com.daldatix.earthbeat.data.model.Gcp2ColorZone;

import feed.FeedViewModel;

import forecast.ForecastData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import news.NewsComposables;

import panels.PanelComposables;

import screens.MainScreens;

import status.StatusDetails;

import xb.b1_2;
import xb.i1_2;
import xb.v_2;

public final class DispatchLambda implements lb.e_2 {
    public final int kind;        public final Object target;
    public DispatchLambda(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: { MainScreens.StatusScreen((StatusViewModel) target, (t0.m_2) p1, t0.d_2.X(1)); break; }
            // Verifies that the emitting coroutine belongs to the collecting job and counts matching context elements.
            case 1: { int count = (Integer) p1;
                        bb.h_2 element = (bb.h_2) p2;
                        bb.i key = element.getKey();
                        bb.h_2 collectElement = ((w_2) target).f.N(key);
                        if (key == v_2.f) {
                            b1_2 collectJob = (b1_2) collectElement;
                            b1_2 emissionParent = (b1_2) element;
                            // Climbs from the emitted job through cc.q_2 scopes, taking each
                            // parent from the handle that i1_2.f.get returns. It stops at the
                            // collecting job, at a job that is not a cc.q_2, or at null when a
                            // scope has no handle.
                            while (true) {
                                b1_2 parent = null;
                                if (emissionParent == null) {
                                    emissionParent = null;
                                    break;
                                }
                                if (emissionParent == collectJob || !(emissionParent instanceof cc.q_2)) {
                                    break;
                                }
                                cc.q_2 scope = (cc.q_2) emissionParent;
                                xb.n_2 handle = (xb.n_2) i1_2.f.get(scope);
                                if (handle != null) {
                                    parent = handle.getParent();
                                }
                                emissionParent = parent;
                            }
                            // If the walk ended anywhere but the collecting job, the emission is
                            // rejected. When both are null the check passes, but the count is not
                            // raised.
                            if (emissionParent != collectJob) { throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString()); }
                            if (collectJob != null) {
                                count++;
                            }
                        } else if (element != collectElement) {
                            // A mismatch sets the count to Integer.MIN_VALUE, which stays negative
                            // after the few increments later elements can add, so it can never
                            // equal a positive count.
                            count = Integer.MIN_VALUE;
                        } else {
                            count++;
                        }
                        return count; }
            case 2: { NewsComposables.FeedScreen((FeedViewModel) target, (t0.m_2) p1, t0.d_2.X(1)); break; }
            case 3: { NewsComposables.ActionCard((lb.a_2) target, (t0.m_2) p1, t0.d_2.X(1)); break; }
            case 4: { MainScreens.ColorZoneCard((Gcp2ColorZone) target, (t0.m_2) p1, t0.d_2.X(1)); break; }
            case 5: { MainScreens.GcpScreen((GcpViewModel) target, (t0.m_2) p1, t0.d_2.X(1)); break; }
            case 6: { MainScreens.ItemList((List) target, (t0.m_2) p1, t0.d_2.X(1)); break; }
            case 7: { CardComposables.QuaraNoCard((QuaraNoItem) target, (t0.m_2) p1, t0.d_2.X(1)); break; }
            case 8: { QuaraNoScreens.ForecastScreen((ForecastData) target, (t0.m_2) p1, t0.d_2.X(1)); break; }
            // Moves an item between two valid indices when reordering is allowed, otherwise signals an event.
            case 9: { PreferencesViewModel viewModel = (PreferencesViewModel) target;
                        int fromIndex = (Integer) p1;
                        int toIndex = (Integer) p2;
                        n0_2 stateFlow = viewModel.uiState;
                        Collection items = ((PreferencesUiState) stateFlow.e.getValue()).items;
                        boolean z = false;
                        // Nothing happens unless both indices lie in 0..size-1 and differ. When
                        // reordering is locked, the index check still runs first and only then is
                        // the event sent.
                        if (fromIndex >= 0 && fromIndex < items.size() && toIndex >= 0 && toIndex < items.size() && fromIndex != toIndex) { if (!((PreferencesUiState) stateFlow.e.getValue()).canReorder) { viewModel.events.p(xa.b0_2.a); } else { ArrayList arrayList = ya.l_2.p0(items);
                                // Remove-then-insert: moving index 0 to 2 in [5,6,7,8] removes 5
                                // to give [6,7,8], then inserts it at 2, giving [6,7,5,8]. The
                                // item is cast to Number and reboxed as Integer, so the list must
                                // hold numbers.
                                arrayList.add(toIndex, Integer.valueOf(((Number) arrayList.remove(fromIndex)).intValue()));
                                // The reordered list goes to an EarthbeatCoroutine started through
                                // xb.a0_2.u with u0_2.i(viewModel) as first argument; uiState
                                // itself is not written here.
                                xb.a0_2.u(u0_2.i(viewModel), null, null, new EarthbeatCoroutine(viewModel, arrayList, null, 20), 3);
                                z = true; } }
                        // True only when the move was launched; false for out-of-range or equal
                        // indices and for a locked list.
                        return Boolean.valueOf(z); }
            case 10: { JallaniaContent.DataScreen((JallaniaData) target, (t0.m_2) p1, t0.d_2.X(1)); break; }
            case 11: { MainScreens.StatusDetailsCard((StatusDetails) target, (t0.m_2) p1, t0.d_2.X(1)); break; }
            case 12: { ImageUiUtils.AuraScreen((AuraViewModel) target, (t0.m_2) p1, t0.d_2.X(1)); break; }
            default: { PanelComposables.AuroraScreen((AuroraViewModel) target, (t0.m_2) p1, t0.d_2.X(1)); break; } }
        return xa.b0_2.a; }

    /**
     * Same as the two-argument constructor; the middle int is not stored.
     */
    public DispatchLambda(Object target, int ignored, int kind) { this.kind = kind; this.target = target; } }
