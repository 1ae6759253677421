/*
 * Declares three tick kinds in order, so their ordinals are 0, 1 and 2.
 */
package app.chart;

public enum TickKind {
    REGULAR,
    BOUNDARY,
    NOW
}
