/*
 * A d0_2 body that stores a length, a source and a type value whose meaning depends on kind. With
 * kind 0, the value is already a q_2 and e() returns it. With any other kind, it is a String that
 * e() parses with wc.l_2.q on every call.
 */
package oc;

import java.util.regex.Pattern;

public final class c0_2 extends d0_2 {
    public final int e;
    public final Object g;
    public final long f;
    public final cd.j_2 h;

    public c0_2(Object value, long contentLength, cd.j_2 source, int kind) {
        this.e = kind;
        this.g = value;
        this.f = contentLength;
        this.h = source;
    }

    @Override
    public final cd.j_2 G() {
        // Both branches return the same field; the casts only check that it is a cd.h_2 for kind 0
        // and a cd.e0_2 otherwise. A mismatched source throws ClassCastException here.
        switch (this.e) {
            case 0:
                return (cd.h_2) this.h;
            default:
                return (cd.e0_2) this.h;
        }
    }

    @Override
    public final long d() {
        switch (this.e) {
            case 0:
                return this.f;
            default:
                return this.f;
        }
    }

    @Override
    public final q_2 e() {
        int kind = this.e;
        Object value = this.g;
        switch (kind) {
            case 0:
                return (q_2) value;
            default:
                String str = (String) value;
                q_2 mediaType = null;
                // A null string or one that wc.l_2.q rejects with IllegalArgumentException gives
                // null, so callers must treat the media type as optional.
                if (str != null) {
                    Pattern pattern = q_2.d;
                    try {
                        mediaType = wc.l_2.q(str);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return mediaType;
        }
    }
}
