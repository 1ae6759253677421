/*
 * Callback pair for a call's outcome: c receives the call and the IOException on failure, and d
 * receives the b0_2 response.
 */
package oc;

import java.io.IOException;

public interface e_2 {
    void c(sc.h_2 call, IOException e);

    void d(b0_2 response);
}
