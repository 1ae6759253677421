/*
 * Formats byte, short, int and long values as unsigned decimal strings. Each string goes to h when
 * unsigned is true, and to f otherwise.
 */
package app.proto.codec;

import app.dispatch.h0_2;

import billing.client.u0_2;

// Writes numbers as unsigned values, through h when the flag is set and
// through f otherwise.
public final class UnsignedWriter extends u0_2 {
    public final boolean unsigned;

    public UnsignedWriter(h0_2 sink, boolean unsigned) {
        super(sink);
        this.unsigned = unsigned;
    }

    @Override
    public final void b(byte b) {
        if (unsigned) {
            // Masking with 0xFF stops sign extension, so byte -1 prints 255.
            h(String.valueOf(b & 0xFF));
        } else {
            f(String.valueOf(b & 0xFF));
        }
    }

    @Override
    public final void d(int i) {
        // The bits are read as unsigned, so -1 prints 4294967295.
        String s = java.lang.Integer.toUnsignedString(i);
        if (unsigned) h(s); else f(s);
    }

    @Override
    public final void e(long l) {
        String s = java.lang.Long.toUnsignedString(l);
        if (unsigned) h(s); else f(s);
    }

    @Override
    public final void g(short s) {
        if (unsigned) {
            // Masking with 0xFFFF gives 65535 for short -1.
            h(String.valueOf(s & 0xFFFF));
        } else {
            f(String.valueOf(s & 0xFFFF));
        }
    }
}
