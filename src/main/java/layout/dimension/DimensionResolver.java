/*
 * Maps a BitmapProcessor to a resolved value, typed only as Object.
 */
package layout.dimension;

import bitmap.BitmapProcessor;

public interface DimensionResolver {
    Object resolve(BitmapProcessor viewEnvironment);
}
