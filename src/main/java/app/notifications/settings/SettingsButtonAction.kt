package app.notifications.settings

/** Kind 0: the save button, else: the test-notification button. */
class SettingsButtonAction(
    private val viewModel: NotificationSettingsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.saveSettings()
            else -> viewModel.sendTestNotification()
        }
    }
}
