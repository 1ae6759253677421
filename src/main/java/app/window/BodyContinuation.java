/*
 * Continuation frame for BitmapProcessor.wrapDrawable. It stores the resumed result and marks the
 * label, then calls wrapDrawable again with this frame so the method can continue from its saved
 * state.
 */
package app.window;

import android.graphics.drawable.Drawable;

import suspend.BaseContinuation;

public final class BodyContinuation extends BaseContinuation {
    public Drawable drawable;
    public Object input;
    public final BitmapProcessor owner;
    public int label;
    public BitmapProcessor state;

    public BodyContinuation(BitmapProcessor owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption, so the frame fields must carry whatever the
        // resumed call needs.
        return this.owner.wrapDrawable(null, this);
    }
}
