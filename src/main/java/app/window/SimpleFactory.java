/*
 * Decoder factory that accepts only GIF data, 89a or 87a, and returns a WindowHandler for it.
 * Unlike ApiGatedFactory, it applies no API-level checks.
 */
package app.window;

import bytes.ByteReader;
import decode.Decoder;
import decode.DecoderFactory;
import fetch.SourceResult;
import request.DecodeOptions;

public final class SimpleFactory implements DecoderFactory {
    public SimpleFactory() {
    }

    @Override
    public final Decoder create(SourceResult scope, DecodeOptions options) {
        ByteReader reader = scope.source.source();
        if (reader.rangeEquals(0L, ImageHeaders.GIF_HEADER_89A) || reader.rangeEquals(0L, ImageHeaders.GIF_HEADER_87A)) {
            return new WindowHandler(scope.source, options);
        }
        return null;
    }
}
