/*
 * Dispatches to one of four composables by caseId, casting the two stored objects to the types
 * that case needs; caseId 3 and any unmatched value fall to the default ClickableContent call.
 * changedFlags plays two roles. Cases 0 and 3 fold it into the flags as X(changedFlags | 1), while
 * cases 1 and 2 pass it as a plain first argument.
 */
package app.quarano;

import java.util.List;

import app.components.ActionComponents;
import app.components.TextComponents;
import app.list.ItemLists;
import app.widget.EarthbeatWidget;

public final class DispatchComposable implements lb.e_2 {
    public final int caseId;

    public final Object first;

    public final Object second;

    public final int changedFlags;

    /**
     * Takes second before an unused int and then caseId. The other constructor takes caseId before
     * second; both set the same three fields.
     */
    public DispatchComposable(Object first, int changedFlags, Object second, int ignored, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.changedFlags = changedFlags;
        this.second = second;
    }

    public DispatchComposable(Object first, int changedFlags, int caseId, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object $composer, Object $changed) {
        switch (caseId) {
            case 0 -> {
                List items = (List)first;
                f1.r_2 modifier = (f1.r_2)second;
                t0.m_2 $composer2 = (t0.m_2)$composer;
                // OR-ing 1 sets the low bit, so stored flags of 6 become 7, and 7 stays 7, before
                // X is applied.
                ItemLists.ItemList(items, modifier, $composer2, t0.d_2.X(changedFlags | 1));
            }
            case 1 -> {
                EarthbeatWidget widget = (EarthbeatWidget)first;
                String value = (String)second;
                t0.m_2 $composer3 = (t0.m_2)$composer;
                // Here the flags are the constant X(0b110001), decimal 49, independent of
                // changedFlags.
                widget.burst(changedFlags, value, $composer3, t0.d_2.X(0b110001));
            }
            case 2 -> {
                String text = (String)first;
                f1.r_2 modifier = (f1.r_2)second;
                t0.m_2 $composer4 = (t0.m_2)$composer;
                TextComponents.LabeledText(changedFlags, t0.d_2.X(1), modifier, text, $composer4);
            }
            default -> {
                lb.a_2 action = (lb.a_2)first;
                b1.c_2 content = (b1.c_2)second;
                t0.m_2 $composer5 = (t0.m_2)$composer;
                ActionComponents.ClickableContent(action, content, $composer5, t0.d_2.X(changedFlags | 1));
            }
        }
        return xa.b0_2.a;
    }
}
