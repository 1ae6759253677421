package app.preferences;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

public final class TabDragAction implements kotlin.jvm.functions.Function1 {
        public final int tabId;
        public final float itemHeight;
        public final MutableFloatState dragOffset;
        public final MutableState tabOrderState;

        public TabDragAction(int tabId, float itemHeight, MutableFloatState dragOffset, MutableState tabOrderState) {
            this.tabId = tabId;
            this.itemHeight = itemHeight;
            this.dragOffset = dragOffset;
            this.tabOrderState = tabOrderState;
        }

        /**
         * Adds the drag delta to the offset, then moves the tab once the offset covers enough item
         * heights.
         */
        @Override
        public final Object invoke(Object obj) {
            float floatValue = (Float) obj;
            MutableFloatState offset = this.dragOffset;
            offset.setFloatValue(offset.getFloatValue() + floatValue);
            MutableState orderState = this.tabOrderState;
            int indexOf = ((List<Integer>) orderState.getValue()).indexOf(this.tabId);
            // A tab missing from the order list is not moved, but its offset still accumulates.
            Integer nullIfNegative = indexOf >= 0 ? Integer.valueOf(indexOf) : null;
            if (nullIfNegative != null) {
                int intValue = nullIfNegative;
                int target = nb.a_2.P(offset.getFloatValue() / this.itemHeight) + intValue;
                int size = ((List<Integer>) orderState.getValue()).size() - 1;
                // Clamped to 0..size-1, so dragging past either end stops at the first or last
                // slot.
                int clamped = qa.a_2.n(target, 0, size);
                if (clamped != intValue) {
                    ArrayList reordered = ya.l_2.p0((List) orderState.getValue());
                    ((List) reordered).add(clamped, Integer.valueOf(((Number) ((List) reordered).remove(intValue)).intValue()));
                    orderState.setValue(reordered);
                    // Takes off the distance moved: going from 2 to 4 with height 50 subtracts
                    // 100.
                    offset.setFloatValue(offset.getFloatValue() - ((float) (clamped - intValue)) * this.itemHeight);
                }
            }
            return xa.b0_2.a;
        }
    }
