/*
 * A stateless Dimension with a shared UNDEFINED instance whose toString is "Dimension.Undefined";
 * equals is not overridden here.
 */
package layout.dimension;

import common.Dimension;

public final class UndefinedDimension extends Dimension {

    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public String toString() {
        return "Dimension.Undefined";
    }

}
