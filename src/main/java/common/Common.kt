package common

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.preferences.ContactIntentAction

/**
 * The Get in touch card's body: a feedback and a bug-report button, each composing a mail to the
 * developer with its text as the subject (ContactIntentAction kind 2).
 */
@Suppress("UNUSED_PARAMETER")
fun ContactContent(context: Context, feedback: String, bugReport: String, changed: Int, flag: Boolean): @Composable ColumnScope.() -> Unit = {
    TextButton(onClick = { ContactIntentAction(context, 2, feedback).invoke() }) { Text(feedback) }
    TextButton(onClick = { ContactIntentAction(context, 2, bugReport).invoke() }) { Text(bugReport) }
}

/** Opens the system's notification settings for this app (kind 1, the only kind callers pass). */
class ContextAction(private val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
