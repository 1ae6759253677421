package app.ripple;

/**
 * Implemented by ripple owners that can drop the ripple they currently draw.
 */
public interface RippleDisposable {
    /**
     * The teardown methods call this before disposing, so the owner stops drawing the released
     * ripple.
     */
    void clearRipple();
}
