package com.daldatix.earthbeat

import StubBackend
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.web.Urls
import java.nio.file.Path
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs the app for a person to read (see README): MainActivity under Robolectric against the backend
 * stand-in on stubs/backend/data, printing the screen's semantics tree, then again after each tap.
 * Not a test of its own (surefire runs it only when named): mvn -B -o test -Dtest=AppRun
 * [-Dlink=earthbeat://aurora] [-Dextras=screenshot_mode=true,force_dark_mode=true] [-Dtap=Sun,Settings]
 * The screen is tall, so that a list's lower items (the Aura tab's buttons and caption) are laid out too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AppRun {
    @get:Rule val compose = createEmptyComposeRule()

    private fun show(title: String) {
        compose.waitForIdle()
        println("===== $title =====\n" + compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
    }

    @Test fun run() {
        val backend = StubBackend(Path.of("stubs/backend/data"), 0)
        System.setProperty(Urls.BASE_URL_PROPERTY, "http://127.0.0.1:${backend.port()}")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        System.getProperty("link")?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        System.getProperty("extras")?.split(',')?.filter { '=' in it }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            if (value == "true" || value == "false") intent.putExtra(key, value.toBoolean()) else intent.putExtra(key, value)
        }
        ActivityScenario.launch<MainActivity>(intent).use {
            show("start")
            System.getProperty("tap")?.split(',')?.filter { it.isNotBlank() }?.forEach { text ->
                compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
                show("after tapping $text")
            }
        }
        backend.stop()
    }
}
