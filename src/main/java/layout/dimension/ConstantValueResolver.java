/*
 * Resolves to ResolvedSize.DEFAULT whatever environment it is given. The class has no state, so
 * equality and hashing depend only on the type and on ResolvedSize.DEFAULT.
 */
package layout.dimension;

import bitmap.BitmapProcessor;

public final class ConstantValueResolver implements DimensionResolver {

    @Override
    public Object resolve(BitmapProcessor viewEnvironment) {
        return ResolvedSize.DEFAULT;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj
                || (obj instanceof ConstantValueResolver
                    && ResolvedSize.DEFAULT.equals(ResolvedSize.DEFAULT));
    }

    @Override
    public int hashCode() {
        return ResolvedSize.DEFAULT.hashCode();
    }
}
