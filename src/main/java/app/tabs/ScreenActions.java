package app.tabs;

import functions.Invokable;
import lang.UnitValue;
import navigation.NavHostController;

/**
 * One class serves several click handlers; action chooses which one runs.
 */
public final class ScreenActions implements Invokable {
    public final int action;
    public final androidx.navigation.NavHostController navController;

    public ScreenActions(androidx.navigation.NavHostController navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final kotlin.Unit invoke() {
        // 0 opens archive; 1, 4 and 6 open paywall; 2 and 5 open notifications; 3 opens share. 7
        // and above, and any negative value, go back.
        switch (this.action) {
            case 0:
                // Every route uses the same arguments null and 6; only the route string differs.
                NavHostController.navigate(this.navController, "archive", null, 6);
                return UnitValue.INSTANCE;
            case 1:
                NavHostController.navigate(this.navController, "paywall", null, 6);
                return UnitValue.INSTANCE;
            case 2:
                NavHostController.navigate(this.navController, "notifications", null, 6);
                return UnitValue.INSTANCE;
            case 3:
                NavHostController.navigate(this.navController, "share", null, 6);
                return UnitValue.INSTANCE;
            case 4:
                NavHostController.navigate(this.navController, "paywall", null, 6);
                return UnitValue.INSTANCE;
            case 5:
                NavHostController.navigate(this.navController, "notifications", null, 6);
                return UnitValue.INSTANCE;
            case 6:
                NavHostController.navigate(this.navController, "paywall", null, 6);
                return UnitValue.INSTANCE;
            case 7:
                this.navController.popBackStack();
                return UnitValue.INSTANCE;
            case 8:
                this.navController.popBackStack();
                return UnitValue.INSTANCE;
            case 9:
                this.navController.popBackStack();
                return UnitValue.INSTANCE;
            default:
                this.navController.popBackStack();
                return UnitValue.INSTANCE;
        }
    }
}
