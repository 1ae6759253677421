/*
 * Pairs an m_2 headers value with a z_2 body, both kept exactly as passed in.
 */
package oc;

public final class r_2 {
    public final m_2 a;
    public final z_2 b;

    public r_2(m_2 headers, z_2 body) {
        this.a = headers;
        this.b = body;
    }
}
