/*
 * A Function0 callback that performs one fixed navigation step on the given NavHostController,
 * chosen by the integer code passed in at construction. Codes 0 to 6 each navigate to a named
 * route. Codes 7, 8 and 9, and every other value, pop the back stack. invoke returns Unit.INSTANCE
 * in each branch.
 */
package app.tabs;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActions implements Function0<Unit> {
    /**
     * Several codes share a route: 1, 4 and 6 all open "paywall", and 2 and 5 both open
     * "notifications".
     */
    public final int action;
    public final NavHostController navController;

    public ScreenActions(NavHostController navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final Unit invoke() {
        switch (this.action) {
            case 0:
                // Every route is opened the same way; only the route string differs.
                this.navController.navigate("archive");
                return Unit.INSTANCE;
            case 1:
                this.navController.navigate("paywall");
                return Unit.INSTANCE;
            case 2:
                this.navController.navigate("notifications");
                return Unit.INSTANCE;
            case 3:
                this.navController.navigate("share");
                return Unit.INSTANCE;
            case 4:
                this.navController.navigate("paywall");
                return Unit.INSTANCE;
            case 5:
                this.navController.navigate("notifications");
                return Unit.INSTANCE;
            case 6:
                this.navController.navigate("paywall");
                return Unit.INSTANCE;
            case 7:
                // Codes 7 to 9 and every unmatched code, such as -1 or 42, fall through to the
                // same pop, so an unknown code goes back instead of throwing.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
