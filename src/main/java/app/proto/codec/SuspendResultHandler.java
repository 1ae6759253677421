/*
 * Resumption object for a0.a_2.d, which is called again with this object as its last argument.
 */
package app.proto.codec;

import java.util.LinkedHashMap;

// Continuation of a0.a_2.d: stores the result and calls it again with itself.
public final class SuspendResultHandler extends db.c_2 {
    public a0.a_2 source;
    public Object rawResult;
    public int resultState;
    public LinkedHashMap cache;
    public String key;
    public xa.b_2 outcome;
    public final a0.a_2 receiver;

    public SuspendResultHandler(a0.a_2 receiver, db.a_2 completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.rawResult = rawResult;
        // Sets only the sign bit and keeps the lower bits. For example, 1 becomes 0x80000001.
        resultState |= Integer.MIN_VALUE;
        return a0.a_2.d(receiver, null, this);
    }
}
