/*
 * Holds five shared b1.c_2 instances, each built from a fixed int, a lambda object and false. Four
 * wrap ComposeItemRenderer fields, and the last wraps the single InfoIconComposable instance.
 */
package app.quarano;

import b1.c_2;

/**
 * Composable lambdas used by the space weather screens.
 */
public abstract class QuaraNoIcons {
    public static final b1.c_2 lambdaOne = new b1.c_2(700455672, ComposeItemRenderer.first, false);
    
    public static final b1.c_2 lambdaTwo = new b1.c_2(-847510682, ComposeItemRenderer.second, false);
    
    public static final b1.c_2 lambdaThree = new b1.c_2(-1819841397, ComposeItemRenderer.third, false);
    
    public static final b1.c_2 lambdaFour = new b1.c_2(-1238635510, ComposeItemRenderer.fourth, false);
    
    /** The info icon. */
    public static final b1.c_2 infoIcon = new c_2(-961482994, InfoIconComposable.instance, false);
}
