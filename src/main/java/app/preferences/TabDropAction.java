/*
 * Ends a tab drag. If the tab now sits at a new index, canSwap is asked with the start index from
 * dragIndex and the end index, and a false answer puts originalOrder back into orderState.
 * Whatever the outcome, all drag state is then cleared.
 */
package app.preferences;

import java.util.List;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;

public final class TabDropAction implements kotlin.jvm.functions.Function0 {
        public final int tabId;
        public final kotlin.jvm.functions.Function2 canSwap;
        public final List originalOrder;
        public final MutableState orderState;
        public final MutableIntState dragIndex;
        public final MutableState dragTabState;
        public final MutableState hoverTabState;
        public final MutableFloatState dragOffset;

        public TabDropAction(int tabId, kotlin.jvm.functions.Function2 canSwap, List originalOrder, MutableState orderState, MutableIntState dragIndex, MutableState dragTabState, MutableState hoverTabState, MutableFloatState dragOffset) {
            this.tabId = tabId;
            this.canSwap = canSwap;
            this.originalOrder = originalOrder;
            this.orderState = orderState;
            this.dragIndex = dragIndex;
            this.dragTabState = dragTabState;
            this.hoverTabState = hoverTabState;
            this.dragOffset = dragOffset;
        }

        @Override
        public final Object invoke() {
            MutableState state = this.orderState;
            int indexOf = ((List<Integer>) state.getValue()).indexOf(this.tabId);
            MutableIntState index = this.dragIndex;
            // canSwap is skipped when the tab is missing from the list or ended where it started;
            // for example, start 2 and end 0 calls canSwap(2, 0).
            if (indexOf >= 0 && indexOf != index.getIntValue()) {
                if (!((Boolean) this.canSwap.invoke(index.getIntValue(), indexOf)).booleanValue()) {
                    state.setValue(this.originalOrder);
                }
            }
            // These resets run even after a rollback, leaving no dragged or hovered tab, offset 0,
            // and dragIndex -1, which never equals the index of a tab present in the list.
            this.dragTabState.setValue(null);
            this.hoverTabState.setValue(null);
            this.dragOffset.setFloatValue(0.0F);
            index.setIntValue(-1);
            return Unit.INSTANCE;
        }
    }
