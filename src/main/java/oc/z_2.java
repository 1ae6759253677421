/*
 * Body contract: a length from a(), an optional q_2 media type from b(), and c(), which passes the
 * content to a cd.i argument.
 */
package oc;

public abstract class z_2 {
    public abstract long a();

    public abstract q_2 b();

    public abstract void c(cd.i sink);
}
