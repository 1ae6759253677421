/*
 * Builds one of three notification-area contents, chosen by kind. Kind 0 shows a bell button whose
 * content is a NotificationBellIcon built from showArchive, and it calls g2.g. Kind 1 forwards
 * showArchive and onClick to ReadingPanels.showModeSwitch. Any other kind shows the archive button
 * through g2.i, but only while showArchive is true. Every branch applies the same skip test as the
 * lightbox lambdas, calling M() instead of emitting content.
 */
package app.chart;

import o0.g2;

public final class NotificationActionsLambda implements lb.e_2 {

    public final int kind;
    /**
     * This constructor always yields kind 0, the bell button. The other constructor takes kind
     * explicitly.
     */
    public NotificationActionsLambda(final lb.a_2 onClick, final boolean showArchive) {
        this.kind = 0;


        this.onClick = onClick;
        this.showArchive = showArchive;
    }
    public NotificationActionsLambda(final boolean showArchive, final lb.a_2 onClick, final int kind) {
        this.kind = kind;


        this.showArchive = showArchive;
        this.onClick = onClick;
    }
    public final boolean showArchive;
    public final lb.a_2 onClick;

    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.kind){
            case 0->{
                t0.m_2 composer = (t0.m_2) o;
                t0.p_2 composer1 = (t0.p_2) composer;
                // Emits the button unless the low two bits of o2 equal 2 and composer1.y() returns
                // true.
                if ((((Number) o2).intValue() & 3) != 2 || !composer1.y()) {
                    lb.a_2 callback = onClick;
                    // Tags the modifier with the string "btn_notification_bell" through
                    // androidx.compose.ui.platform.a_2.a.
                    f1.r_2 modifier = androidx.compose.ui.platform.a_2.a(f1.o_2.b, "btn_notification_bell");
                    // A fresh NotificationBellIcon is built on each call. In it, showArchive acts
                    // as isOn, so true picks the ring drawable and the "notifications on" text.
                    b1.c_2 content = b1.d_2.c(312437357, new NotificationBellIcon(showArchive), composer);
                    g2.g(callback, modifier, false, null, content, composer, 196656, 28);
                } else {
                    composer1.M();
                }
                return xa.b0_2.a;
            }
            case 1->{
                t0.p_2 composer;
                t0.m_2 composer2 = (t0.m_2) o;
                composer = (t0.p_2) composer2;
                if ((((Number) o2).intValue() & 3) != 2 || !composer.y()) {
                    // The int passed last is a constant 0 rather than a value derived from o2.
                    ReadingPanels.showModeSwitch(showArchive, onClick, composer2, 0);
                } else {
                    composer.M();
                }
                return xa.b0_2.a;
            }
            default->{
                t0.p_2 composer;
                t0.m_2 composer3 = (t0.m_2) o;
                composer = (t0.p_2) composer3;
                if ((((Number) o2).intValue() & 3) != 2 || !composer.y()) {
                    // When showArchive is false this branch emits nothing and does not call M().
                    if (showArchive) {
                        lb.a_2 callback = onClick;
                        f1.r_2 modifier = androidx.compose.ui.platform.a_2.a(f1.o_2.b, "btn_view_archive");
                        b1.c_2 content = ArchiveButtonComposables.archiveButtonComposable;
                        g2.i(callback, modifier, false, null, null, null, content, composer3, 805306416, 508);
                    }
                } else {
                    composer.M();
                }
                return xa.b0_2.a;
            }
        }
    }
}
