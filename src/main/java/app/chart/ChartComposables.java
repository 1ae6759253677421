/*
 * Holds six shared b1.c_2 instances, each built from a fixed int, one InfoCardContent or
 * LightboxButtonLambda value, and false. They are created once when the class loads, and callers
 * reuse them by reference.
 */
package app.chart;

/**
 * Composable lambda singletons used as content slots.
 */
public abstract class ChartComposables {

    public static final b1.c_2 titleSlot = new b1.c_2(1123910160, InfoCardContent.headerItem, false);
    /**
     * The wrapped LightboxButtonLambda.SHARE_BUTTON has kind 2, so this slot draws the share icon.
     */
    public static final b1.c_2 shareSlot = new b1.c_2(-796513037, LightboxButtonLambda.SHARE_BUTTON, false);
    public static final b1.c_2 axisSlot = new b1.c_2(542447027, InfoCardContent.divider, false);
    public static final b1.c_2 legendSlot = new b1.c_2(-2075496942, InfoCardContent.linksItem, false);
    public static final b1.c_2 emptySlot = new b1.c_2(1464368953, InfoCardContent.chartCard, false);
    public static final b1.c_2 footerSlot = new b1.c_2(663081278, InfoCardContent.sourceButton, false);

}
