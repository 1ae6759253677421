/*
 * Five b1.c_2 instances are created once when the class loads. Each pairs a distinct fixed int
 * with one TabActions content and false, and every caller shares these same instances.
 */
package app.preferences;

/**
 * Composable lambda singletons used by the tab screens.
 */
public abstract class TabDefaults {
        public static final b1.c_2 tabHome = new b1.c_2(-1547628277, TabActions.homeContent, false);
        public static final b1.c_2 tabSearch = new b1.c_2(1155639266, TabActions.searchContent, false);
        public static final b1.c_2 tabProfile = new b1.c_2(-1904938139, TabActions.profileContent, false);
        public static final b1.c_2 tabSettings = new b1.c_2(68724866, TabActions.settingsContent, false);

        public static final b1.c_2 tabHelp = new b1.c_2(-1530968789, TabActions.helpContent, false);
    }
