/*
 * A ValueProvider whose get depends on kind. Any nonzero kind returns the stored object unchanged.
 * Kind 0 unwraps a nested provider's Context and builds a new ObjectTriple from it.
 */
package app.transport;

import android.content.Context;

import app.work.state.ObjectTriple;

import inject.ValueProvider;

import time.Clock;

public final class ContextProvider implements ValueProvider {
    public final int kind;
    public final Object value;

    public ContextProvider(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final Object get() {
        int id = this.kind;
        if (id != 0) {
            Object obj = this.value;
            return obj;
        }
        // For kind 0, value must itself be a ContextProvider holding a Context. Each call builds a
        // new triple with new clocks.
        ContextProvider contextProvider = (ContextProvider) this.value;
        Context context = (Context) contextProvider.value;
        Clock firstClock = new Clock(15);
        Clock secondClock = new Clock(14);
        return new ObjectTriple(context, firstClock, secondClock, 28);
    }
}
