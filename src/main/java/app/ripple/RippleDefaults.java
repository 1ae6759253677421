/*
 * Derives a ripple radius from a size: half of l1.c_2.d applied to two parts of size. Bounded
 * ripples add RippleRadius converted through density.x.
 */
package app.ripple;

public abstract class RippleDefaults {
    public static final float RippleRadius = 10;

    public static final float computeRippleRadius(z2.b_2 density, boolean bounded, long size) {
        float halfDistance = l1.c_2.d(nb.a_2.p(l1.f_2.d(size), l1.f_2.b(size))) / 2.0F;
        if (bounded) {
            return density.x(RippleRadius) + halfDistance;
        }
        return halfDistance;
    }
}
