/*
 * Exposes ComposeUiNode.Companion's node factory and property setters as static fields, read once
 * when the class loads. FeedLoadingRow creates its layout node with b, then applies the measure
 * policy, composition locals, compound key hash and modifier with g, f, j and d.
 */
package e2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shim: ComposeUiNode.Companion's node factory and setters under the name e2.j_2. */
public final class j_2 {
    /**
     * No instances; only the static fields are used.
     */
    private j_2() {
    }

    /** ComposeUiNode.Constructor. */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetModifier. */
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2 g = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2 j = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
