package app.preferences;

import java.util.List;

import t0.s0_2;
import t0.u0_2;
import t0.x0_2;
import t0.y0_2;

public final class TabDropAction implements lb.a_2 {
        public final int tabId;
        public final lb.e_2 canSwap;
        public final List originalOrder;
        public final u0_2 orderState;
        public final s0_2 dragIndex;
        public final u0_2 dragTabState;
        public final u0_2 hoverTabState;
        public final x0_2 dragOffset;

        public TabDropAction(int tabId, lb.e_2 canSwap, List originalOrder, u0_2 orderState, s0_2 dragIndex, u0_2 dragTabState, u0_2 hoverTabState, x0_2 dragOffset) {
            this.tabId = tabId;
            this.canSwap = canSwap;
            this.originalOrder = originalOrder;
            this.orderState = orderState;
            this.dragIndex = dragIndex;
            this.dragTabState = dragTabState;
            this.hoverTabState = hoverTabState;
            this.dragOffset = dragOffset;
        }

        /**
         * Undoes the move only when the tab left its starting index and canSwap rejects the start
         * and current indices.
         */
        @Override
        public final Object invoke() {
            u0_2 state = this.orderState;
            int indexOf = ((List<Integer>) state.getValue()).indexOf(this.tabId);
            s0_2 index = this.dragIndex;
            // A tab absent from the list, or dropped where it started, skips the canSwap check.
            if (indexOf >= 0 && indexOf != ((y0_2) index).h()) {
                Integer valueOf = ((y0_2) index).h();
                Integer valueOf2 = indexOf;
                if (!((Boolean) this.canSwap.invoke(valueOf, valueOf2)).booleanValue()) {
                    state.setValue(this.originalOrder);
                }
            }
            // Drag state is cleared whatever the outcome; -1 matches no list position.
            this.dragTabState.setValue(null);
            this.hoverTabState.setValue(null);
            this.dragOffset.i(0.0F);
            ((y0_2) index).i(-1);
            return xa.b0_2.a;
        }
    }
