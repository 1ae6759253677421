/*
 * Links a call to a suspended continuation. The failure callback c resumes the continuation with
 * xa.a_2.b applied to the IOException, unless the call's q field is true. d resumes it with the
 * response as given. invoke cancels the call, drops any Throwable thrown by cancel, and returns
 * xa.b0_2.a. kind selects a switch branch, but each method's branches are identical.
 */
package app.network;

import java.io.IOException;

import net.http.b0_2;

import sc.h_2;

import xb.k_2;

// Resumes a continuation with the outcome of a call and cancels the call when invoked.
public final class CancellableCallback implements oc.e_2, lb.c_2 {
    public final int kind;
    
    public final h_2 call;
    
    public final k_2 continuation;

    public CancellableCallback(h_2 call, k_2 continuation, int kind) {
        this.kind = kind;
        this.call = call;
        this.continuation = continuation;
    }
    
    @Override
    public final Object invoke(Object cause) {
        switch (kind) {
            case 0 -> {
                Throwable throwable = (Throwable)cause;
                try {
                    // A Throwable from cancel is swallowed, so invoke still returns xa.b0_2.a even
                    // if cancelling fails.
                    call.cancel();
                } catch (Throwable ignore) {
                }
                return xa.b0_2.a;
            }
            default -> {
                Throwable throwable = (Throwable)cause;
                try {
                    call.cancel();
                } catch (Throwable ignore) {
                }
                return xa.b0_2.a;
            }
        }
    }
    
    @Override
    public final void c(h_2 call, IOException exception) {
        switch (kind) {
            case 0 -> {
                // If q is true on the call passed in, this callback leaves the continuation
                // unresumed, and the IOException goes nowhere.
                if (!call.q) continuation.resumeWith(xa.a_2.b(exception));
            }
            default -> {
                if (!call.q) continuation.resumeWith(xa.a_2.b(exception));
            }
        }
    }
    
    @Override
    public final void d(b0_2 response) {
        switch (kind) {
            // The response is handed over unwrapped, while the failure path wraps its exception
            // through xa.a_2.b first.
            case 0 -> continuation.resumeWith(response);
            default -> continuation.resumeWith(response);
        }
    }
}
