/*
 * Three transparency states: unchanged, translucent and opaque.
 */
package app.window;

public enum Transparency {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE
}
