/*
 * Creates one shared instance from MainHandlerProvider.instance during static class
 * initialization.
 */
package app.lazy;

import xa.j_2;

public abstract class LazyHolder
{
    public static final Object instance;
    
    static {
        instance = xa.a_2.d(j_2.NONE, MainHandlerProvider.instance);
    }
}
