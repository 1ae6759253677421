/*
 * Launches MainActivity under Robolectric and checks its tab bar: every title present once, which
 * tab is selected at start or after a deep link, and that a tab id stored in AppSettings'
 * hiddenTabIds leaves the bar. The first test also checks that the widget refresh work is
 * enqueued. clearSettings runs before each test, so stored settings never carry over between
 * tests, and launch waits for idle, so the bar is composed before selectedTab reads it.
 */
package com.daldatix.earthbeat

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.settings.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** The settings store outlives each test in this process: start from nothing stored. */
    @Before fun clearSettings() = runBlocking {
        AppSettings(ApplicationProvider.getApplicationContext()).dataStore.edit { it.clear() }
        // Makes the runBlocking expression, and so the function, return Unit rather than edit's
        // result; JUnit accepts only void @Before methods.
        Unit
    }

    /**
     * Eleven titles; startsOnTomskWithAllTabs requires each to match exactly one selectable node.
     */
    private val tabTitles = listOf("Tomsk", "Aura", "Cumiana", "Jallania", "Aurora", "Sun", "Kp-Index", "GCP", "Live Data", "News", "Settings")

    /**
     * With a link the intent becomes ACTION_VIEW on the parsed URI, as a deep link arrives;
     * without one it is a plain launch.
     */
    private fun launch(link: String? = null) = ActivityScenario.launch<MainActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).apply {
            if (link != null) { action = Intent.ACTION_VIEW; data = Uri.parse(link) }
        },
    ).also { compose.waitForIdle() }

    /**
     * single() fails unless exactly one selectable node is selected; callers find the tab by a
     * substring match of its title in the config's string form.
     */
    private fun selectedTab() = compose.onAllNodes(isSelectable() and isSelected()).fetchSemanticsNodes().single()
        .config.toString()

    @Test fun startsOnTomskWithAllTabs() {
        launch().use {
            tabTitles.forEach { compose.onAllNodes(hasText(it) and isSelectable()).assertCountEquals(1) }
            assert("Tomsk" in selectedTab())
            val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
                .getWorkInfosForUniqueWork("earthbeat_widget_refresh").get()
            // single() also fails if the unique work name holds zero entries or more than one.
            assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        }
    }

    @Test fun deepLinkOpensItsTab() {
        launch("earthbeat://aurora").use { assert("Aurora" in selectedTab()) }
    }

    @Test fun supportLinkWithoutAMailAppStillOpensTheApp() {
        // With activity checking on, an intent that no activity resolves throws as on a device
        // without a mail app, and the test expects the app to stay on Tomsk.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
        launch("earthbeat://support").use { assert("Tomsk" in selectedTab()) }
    }

    @Test fun hiddenTabIsNotInTheBar() {
        // Stored before launch. The test expects id "4" to remove Sun rather than Aurora, the
        // fifth title, so ids don't follow tabTitles' order.
        runBlocking { AppSettings(ApplicationProvider.getApplicationContext()).dataStore.edit { it[AppSettings.hiddenTabIds] = setOf("4") } }
        launch().use {
            compose.onAllNodes(hasText("Sun") and isSelectable()).assertCountEquals(0)
            // Counts every node with the text, so Aurora must appear in the bar and nowhere else.
            compose.onAllNodesWithText("Aurora").assertCountEquals(1)
        }
    }
}
