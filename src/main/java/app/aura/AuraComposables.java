/*
 * Shared composable wrappers, built once when the class loads, one for each overlay text, label,
 * button and icon of the aura screen. Each pairs a fixed int key with a body object and false.
 * Most bodies come from AuraComposableBody; the save icon alone wraps SaveButtonLambda.instance.
 */
package app.aura;

public abstract class AuraComposables {
  public static final b1.c_2 headlineTextLambda = new b1.c_2(-294093934, AuraComposableBody.headlineText, false);
  public static final b1.c_2 attributionLambda = new b1.c_2(646837883, AuraComposableBody.attribution, false);
  public static final b1.c_2 timeLabelLambda = new b1.c_2(-53228487, AuraComposableBody.timeLabel, false);
  public static final b1.c_2 timezoneLambda = new b1.c_2(-753294857, AuraComposableBody.timezone, false);
  public static final b1.c_2 shareButtonLambda = new b1.c_2(1743321948, AuraComposableBody.shareButton, false);
  public static final b1.c_2 saveButtonLambda = new b1.c_2(1044155606, AuraComposableBody.saveButton, false);
  public static final b1.c_2 closeButtonLambda = new b1.c_2(-1453361227, AuraComposableBody.closeButton, false);
  // Download icon with the save button's content description.
  public static final b1.c_2 saveIconLambda = new b1.c_2(1711663692, SaveButtonLambda.instance, false);
  public static final b1.c_2 shareIconLambda = new b1.c_2(-1708611408, AuraComposableBody.shareIcon, false);
}
