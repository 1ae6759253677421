/*
 * Holds a strictly positive pixel count as a Dimension with value equality. Two instances are
 * equal exactly when their px match, and hashCode and toString both come from that number.
 */
package layout.dimension;

import common.Dimension;

public final class PixelDimension extends Dimension {

    public final int px;

    public PixelDimension(int px) {
        this.px = px;

        // Zero and negative values are rejected; for example, new PixelDimension(0) throws
        // IllegalArgumentException, so no instance is ever handed out with px below 1.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (obj instanceof PixelDimension) {
            return this.px == ((PixelDimension) obj).px;
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return px;
    }

    @Override
    public String toString() {
        return String.valueOf(px);
    }

}
