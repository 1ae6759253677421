/*
 * Picks a decoder from the leading bytes of an image source. GIF data and WebP data that meets the
 * VP8X checks always get a BitmapProcessor. HEIF data also gets one, but only on API 30 or later
 * and only for the three listed brands. Any other data returns null.
 */
package app.window;

import android.os.Build;

import bytes.ByteReader;
import decode.Decoder;
import decode.DecoderFactory;
import fetch.SourceResult;
import request.DecodeOptions;

public final class ApiGatedFactory implements DecoderFactory {
    /**
     * This is evaluated once per factory and passed to every BitmapProcessor it creates. It is
     * true below API 34.
     */
    public final boolean isLegacySdk = Build.VERSION.SDK_INT < 34;

    // Only sources whose header matches one of the supported formats get a decoder.
    @Override
    public final Decoder create(SourceResult scope, DecodeOptions options) {
        ByteReader reader = scope.source.source();
        if (reader.rangeEquals(0L, ImageHeaders.GIF_HEADER_89A) || reader.rangeEquals(0L, ImageHeaders.GIF_HEADER_87A)) {
            return new BitmapProcessor(scope.source, options, isLegacySdk);
        }
        // The request(21L) call makes sure at least 21 bytes are available before byte 20 is read.
        // The check passes only if bit value 2 of that byte is set.
        if (reader.rangeEquals(0L, ImageHeaders.WEBP_HEADER_RIFF) && reader.rangeEquals(8L, ImageHeaders.WEBP_HEADER_WEBP) && reader.rangeEquals(12L, ImageHeaders.WEBP_HEADER_VP8X) && reader.request(21L) && (reader.buffer().getByte(20L) & 2) > 0) {
            return new BitmapProcessor(scope.source, options, isLegacySdk);
        }
        // Below API 30, HEIF is never accepted, even when the ftyp marker at offset 4 is present.
        if (Build.VERSION.SDK_INT < 30 || !reader.rangeEquals(4L, ImageHeaders.HEIF_HEADER_FTYP)) {
            return null;
        }
        if (reader.rangeEquals(8L, ImageHeaders.HEIF_BRAND_MSF1) || reader.rangeEquals(8L, ImageHeaders.HEIF_BRAND_HEVC) || reader.rangeEquals(8L, ImageHeaders.HEIF_BRAND_HEVX)) {
            return new BitmapProcessor(scope.source, options, isLegacySdk);
        }
        return null;
    }
}
