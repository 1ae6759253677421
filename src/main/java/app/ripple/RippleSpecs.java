/*
 * Holds one q1_2 spec shared by every user of RippleSpec.
 */
package app.ripple;

import t.q1_2;

/**
 * Shared animation spec.
 */
public abstract class RippleSpecs {
    public static final q1_2 RippleSpec = new q1_2(15, t.x_2.d, 2);
}
