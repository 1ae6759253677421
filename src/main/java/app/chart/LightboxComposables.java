/*
 * Wraps the close and help LightboxButtonLambda singletons in shared b1.c_2 instances that are
 * created when the class loads.
 */
package app.chart;

public abstract class LightboxComposables {

    public static final b1.c_2 closeButtonComposable = new b1.c_2(2122876737, LightboxButtonLambda.CLOSE_BUTTON, false);
    public static final b1.c_2 helpButtonComposable = new b1.c_2(-730844477, LightboxButtonLambda.HELP_BUTTON, false);

}
