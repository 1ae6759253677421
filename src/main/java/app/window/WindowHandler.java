/*
 * Decoder that runs its work as a Block with code 10 through runInterruptible. The continuation it
 * receives must be a BaseContinuation, or the cast throws.
 */
package app.window;

import blocks.Block;
import coroutines.Continuation;
import decode.Decoder;
import decode.ImageSource;
import request.DecodeOptions;
import suspend.BaseContinuation;
import tasks.Interruptible;

public final class WindowHandler implements Decoder {
    public final ImageSource host;
    public final DecodeOptions options;

    public WindowHandler(ImageSource host, DecodeOptions options) {
        this.host = host;
        this.options = options;
    }

    @Override
    public final Object decode(Continuation continuation) {
        return Interruptible.runInterruptible(new Block(this, 10), (BaseContinuation) continuation);
    }
}
