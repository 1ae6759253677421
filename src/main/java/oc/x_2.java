/*
 * A z_2 body backed by one cd.k_2 value. Its length is that value's c(), it reports no media type,
 * and c passes the whole value to the cd.i argument's p method.
 */
package oc;

public final class x_2 extends z_2 {
    public final cd.k_2 a;

    public x_2(cd.k_2 content) {
        this.a = content;
    }

    @Override
    public final long a() {
        return this.a.c();
    }

    @Override
    public final q_2 b() {
        return null;
    }

    @Override
    public final void c(cd.i sink) {
        sink.p(this.a);
    }
}
