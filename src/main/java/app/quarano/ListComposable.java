/*
 * Shows the stored list through ItemLists.ItemList with the base modifier f1.o_2.b and flags
 * X(changedFlags | 1), so the low bit is always set. $changed is ignored.
 */
package app.quarano;

import java.util.List;

import app.list.ItemLists;

public final class ListComposable implements lb.e_2 {

    public final List items;

    public final int changedFlags;

    public ListComposable(List items, int changedFlags) {
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        t0.m_2 $composer2 = (t0.m_2)$composer;
        ItemLists.ItemList(items, f1.o_2.b, $composer2, t0.d_2.X(changedFlags | 1));
        return xa.b0_2.a;
    }
}
