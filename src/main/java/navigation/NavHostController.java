package navigation;

import androidx.navigation.NavOptions;

/** Navigation calls in their compiled form: navigate(controller, route, options, defaults mask). */
public final class NavHostController {
    public static void navigate(androidx.navigation.NavHostController controller, String route, NavOptions options, int mask) {
        controller.navigate(route, options);
    }
}
