package ya;

import java.util.ArrayList;
import java.util.Collection;

/** Shim: kotlin.collections.CollectionsKt statics under the name ya.l_2. */
public final class l_2 {
    private l_2() {
    }

    /** toMutableList: a new ArrayList holding the same elements. */
    public static ArrayList p0(Collection list) {
        return new ArrayList(list);
    }

    /** lastOrNull for a List. */
    public static Object b0(java.util.List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
