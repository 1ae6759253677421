/*
 * Applies one drag step to a tab in an order list held in Compose state. It adds the delta to a
 * shared offset. Once offset divided by itemHeight rounds to a nonzero step, it moves the tab and
 * takes the travelled distance back out of the offset. The offset and order state persist between
 * calls, so each step builds on the previous one.
 */
package app.preferences;

import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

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

        @Override
        public final Object invoke(Object delta) {
            float dragAmount = (Float) delta;
            MutableFloatState offset = this.dragOffset;
            offset.setFloatValue(offset.getFloatValue() + dragAmount);
            MutableState orderState = this.tabOrderState;
            // A tab missing from the list, including when the list is empty, only accumulates
            // offset.
            int indexOf = ((List<Integer>) orderState.getValue()).indexOf(this.tabId);
            Integer nullIfNegative = indexOf >= 0 ? Integer.valueOf(indexOf) : null;
            if (nullIfNegative != null) {
                int currentIndex = nullIfNegative;
                // Example: itemHeight 50, offset 80, tab at index 1 of 4. round(1.6) is 2, the
                // target is 3, and clamping to 0..3 keeps 3.
                int target = MathKt.roundToInt(offset.getFloatValue() / this.itemHeight) + currentIndex;
                int size = ((List<Integer>) orderState.getValue()).size() - 1;
                int clamped = RangesKt.coerceIn(target, 0, size);
                if (clamped != currentIndex) {
                    List reordered = CollectionsKt.toMutableList((Collection) orderState.getValue());
                    // The int argument selects remove by index. Inserting at clamped in the
                    // shortened list puts the tab at clamped, so [A,B,C,D] becomes [A,C,D,B].
                    reordered.add(clamped, Integer.valueOf(((Number) reordered.remove(currentIndex)).intValue()));
                    orderState.setValue(reordered);
                    // Subtracting (3-1)*50 leaves -20, so the offset stays relative to the tab's
                    // new slot.
                    offset.setFloatValue(offset.getFloatValue() - ((float) (clamped - currentIndex)) * this.itemHeight);
                }
            }
            return Unit.INSTANCE;
        }
    }
