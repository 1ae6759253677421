/*
 * Acts as a two-argument function whose behaviour depends on kind, which each constructor fixes.
 * The first constructor sets kind 0 and stores an lb.c_2; the second sets kind 1 and stores an
 * lb.a_2. Because of this pairing, the casts of action in invoke always match what was stored.
 * Kind 0 reads its arguments as a y1.s_2 and an l1.c_2 offset; any other kind reads them as a
 * composer and an Integer.
 */
package app.preferences;

// Kind 0 forwards a pointer offset when the condition holds; other kinds render the reading action
public final class ConditionalEffect implements lb.e_2 {
    public final int kind;
    public final boolean condition;
    public final xa.e_2 action;

    public ConditionalEffect(lb.c_2 ifTrue, boolean condition) {
        this.kind = 0;
        this.condition = condition;
        this.action = ifTrue;
    }

    public ConditionalEffect(boolean condition, lb.a_2 ifTrue, int changed) {
        this.kind = 1;
        this.condition = condition;
        this.action = ifTrue;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                lb.c_2 onTrue = (lb.c_2) this.action;
                y1.s_2 change = (y1.s_2)object;
                l1.c_2 offset = (l1.c_2)object2;
                if (!this.condition) return xa.b0_2.a;
                onTrue.invoke(l1.c_2.f(offset.a));
                return xa.b0_2.a;
            }
            default: 
        }
        // Every kind except 0 reaches this point. The second argument must be an Integer or the
        // unboxing throws, but its value is not used; a fixed 1 is passed through t0.d_2.X
        // instead.
        lb.a_2 onClick = (lb.a_2) this.action;
        t0.m_2 composer = (t0.m_2) object;
        ((Integer) object2).intValue();
        int changed = t0.d_2.X(1);
        app.chart.ReadingPanels.showReadingAction(this.condition, onClick, composer, changed);
        return xa.b0_2.a;
    }
}
