package app.ui3

import com.daldatix.earthbeat.MainActivity

/**
 * Gives the activity's view-model store, factory or creation extras.
 */
class ActivityViewModelGetter(val activity: MainActivity, val kind: Int) : () -> Any {

    /**
     * kind 0 returns the factory and 1 returns the store. Any other value returns the creation
     * extras, so no kind throws.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
