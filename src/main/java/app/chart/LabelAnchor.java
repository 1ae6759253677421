package app.chart;

/** Label anchor positions for chart overlays. */
public enum LabelAnchor {
    /**
     * Declaration order fixes ordinal() and values() order, so reordering changes both.
     */
    LEADING,
    CENTER,
    TRAILING
}
