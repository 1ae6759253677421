/*
 * Keeps a set of pending entries and gives them a clear step that may run only on the main thread,
 * so it can serve as a view model's Closeable.
 */
package app.hilt.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import qa.b_2;

public final class PendingClearer
{
    public final HashSet pending;

    public PendingClearer() {
        this.pending = new HashSet();
    }

    public final void clearAll() {
        // Cache the main thread on first use
        if (b_2.a == null) {
            b_2.a = Looper.getMainLooper().getThread();
        }
        // The check is by thread identity, and a caller on any other thread gets
        // IllegalStateException before the set is read.
        if (Thread.currentThread() != b_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        final Iterator iterator = pending.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
    }
}
