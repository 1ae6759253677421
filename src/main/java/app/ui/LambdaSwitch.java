/*
 * Dispatches one two-argument call by the kind fixed at construction. Kinds 0 and 5 to 12 draw an
 * argument-free composable with the composer in p1 and t0.d_2.X(1), then return b0_2.a. Kinds 1 to
 * 3, 13, 14 and above act as fold steps over an accumulator in p1 and a bb.h_2 element in p2. Kind
 * 4 returns p1 cast to cc.w_2.
 */
package app.ui;

import app.jallania.JallaniaContent;
import app.quarano.QuaraNoScreens;

import cards.CardComposables;

import cc.w_2;

import screens.MainScreens;

import xa.b0_2;

import xb.r1_2;

public final class LambdaSwitch implements lb.e_2 {
    public final int kind;        public LambdaSwitch(int kind) {  this.kind = kind; }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: { MainScreens.IntroCard((t0.m_2) p1, t0.d_2.X(1)); break; }
            // Adds one per element, whatever the element is; an accumulator of 2 becomes 3.
            case 1: { int count = (Integer) p1;                         bb.h_2 it = (bb.h_2) p2;                         return count + 1; }
            // Counts thread context elements; a zero count is replaced by the element itself.
            case 2: { bb.h_2 it = (bb.h_2) p2;
                        if (it instanceof r1_2) {
                            Integer integer = p1 instanceof Integer ? (Integer) p1 : null;
                            int count = integer != null ? integer : 1;
                            // With p1 = 0 and an r1_2 element, the element itself is returned, and
                            // p1 = 2 gives 3. A non-Integer p1 counts as 1 and gives 2, and
                            // non-r1_2 elements leave p1 unchanged.
                            if (count == 0) { p1 = it; } else { p1 = count + 1; } }
                        return p1; }
            // Keeps the first r1_2 seen: once found is non-null, later elements are ignored.
            case 3: { r1_2 found = (r1_2) p1;                         bb.h_2 it = (bb.h_2) p2;                         if (found == null) { found = it instanceof r1_2 ? (r1_2) it : null; }                         return found; }
            case 4: { return (w_2) p1; }
            case 5: { MainScreens.InfoCard((t0.m_2) p1, t0.d_2.X(1)); break; }
            case 6: { CardComposables.LinksCard((t0.m_2) p1, t0.d_2.X(1)); break; }
            case 7: { CardComposables.CreditsCard((t0.m_2) p1, t0.d_2.X(1)); break; }
            case 8: { QuaraNoScreens.ForecastHeader((t0.m_2) p1, t0.d_2.X(1)); break; }
            case 9: { JallaniaContent.IntroSection((t0.m_2) p1, t0.d_2.X(1)); break; }
            case 10: { JallaniaContent.LinksSection((t0.m_2) p1, t0.d_2.X(1)); break; }
            case 11: { MainScreens.LegendCard((t0.m_2) p1, t0.d_2.X(1)); break; }
            case 12: { MainScreens.NoticeCard((t0.m_2) p1, t0.d_2.X(1)); break; }
            case 13: { Boolean value = (Boolean) p1;         bb.h_2 it = (bb.h_2) p2;         return value; }
            case 14: { return ((bb.j_2) p1).U((bb.h_2) p2); }
            default: { return ((bb.j_2) p1).U((bb.h_2) p2); } }
        return b0_2.a; }

    public LambdaSwitch(int ignored, int kind) { this.kind = kind; } }
