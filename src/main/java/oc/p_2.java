/*
 * Single-method hook that takes a tc.f_2 chain and produces a b0_2 response.
 */
package oc;

public interface p_2 {
    b0_2 a(tc.f_2 chain);
}
