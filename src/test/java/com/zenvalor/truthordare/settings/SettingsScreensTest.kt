/*
 * Robolectric tests for the language picker, the settings menu, the privacy screen and first-run
 * routing. Screens are built with Robolectric controllers and checked through the intents their
 * shadows record, read one at a time by started(). Preferences are seeded through Settings or the
 * raw "settings" file before a screen is built. Bindings are cast to their generated classes, and
 * the language test looks up buttons by field name with reflection, so those names must match the
 * binding's fields.
 */
package com.zenvalor.truthordare.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessaging
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.Settings
import com.zenvalor.truthordare.db.models.PlayerModel
import com.zenvalor.truthordare.db.models.Players
import com.zenvalor.truthordare.ui.chooser.ChooserActivity
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity
import com.zenvalor.truthordare.ui.editMembers.EditMembersActivity
import com.zenvalor.truthordare.ui.language.LanguageActivity
import com.zenvalor.truthordare.ui.members.MembersActivity
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity
import com.zenvalor.truthordare.ui.privacyPolicy.PrivacyActivity
import com.zenvalor.truthordare.ui.settings.SettingsActivity
import databinding.PrivacyBinding
import databinding.SettingsBinding
import databinding.LanguageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import settings.CheckedChangeListener
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val settings get() = Settings(app)
    private val prefs get() = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Uses up and returns the next recorded intent, or null if none is left.
     */
    private fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity
    private fun language(intent: Intent) = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
    private fun settingsScreen() = Robolectric.buildActivity(SettingsActivity::class.java).setup()
    private fun SettingsActivity.views() = binding as SettingsBinding

    @Test
    fun languageButtonsStoreTheirCodeAndTheStoredOneIsHighlighted() {
        // A first run goes from onboarding to the picker in onboarding mode.
        val fromBoarding = started(Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get())!!
        // Each pair maps a LanguageBinding field name to the code the picker should store. The
        // loop fetches the button by that name.
        val codes = listOf("german" to "de", "italian" to "it", "turkish" to "tr", "ukrainian" to "uk",
            "polish" to "pl", "dutch" to "nl", "czech" to "cs", "hungarian" to "hu", "spanish" to "es",
            "portuguese" to "pt", "french" to "fr", "russian" to "ru", "english" to "en")
        for ((name, code) in codes) {
            // A fresh picker is built from the onboarding intent for every language, because a
            // click finishes it.
            val picker = language(fromBoarding)
            (LanguageBinding::class.java.getField(name).get(picker.binding) as View).performClick()
            assertEquals(code, settings.getLanguage())
            assertTrue(picker.isFinishing)
            // A plain picker opened afterwards shows the stored language at alpha 1 and the others
            // at 0.7. English is checked as the contrast, unless it is the one chosen.
            val b = language(Intent(app, LanguageActivity::class.java)).binding as LanguageBinding
            assertEquals(1f, (LanguageBinding::class.java.getField(name).get(b) as View).alpha)
            assertEquals(if (code == "en") 1f else 0.7f, b.english.alpha)
        }
        // Choosing any language sets the is_language_choosed flag.
        assertTrue(prefs.getBoolean("is_language_choosed", false))
    }

    @Test
    fun backLeavesThePickerOnlyFromTheMenu() {
        // In onboarding mode the back button is invisible, its parent is not shown, and system
        // back is ignored.
        val boarding = language(Intent(app, LanguageActivity::class.java).putExtra("extra_from_boarding", true))
        assertEquals(View.INVISIBLE, (boarding.binding as LanguageBinding).backButton.visibility)
        assertFalse(((boarding.binding as LanguageBinding).backButton.parent as View).isShown)
        boarding.onBackPressed()
        assertFalse(boarding.isFinishing)
        // Opened from the menu's first row, the picker's back button finishes it.
        val menu = settingsScreen().get().run { views().rowLayout1.performClick(); language(started(this)!!) }
        (menu.binding as LanguageBinding).backButton.performClick()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun settingsRowsOpenTheirTargets() {
        val a = settingsScreen().get()
        val v = a.views()
        // Clears the intents the screen started during setup, so each tap reads only its own.
        shadowOf(a).clearNextStartedActivities()
        // Clicks the view and returns the next recorded intent, or null.
        fun tap(view: View) = view.performClick().let { started(a) }
        val picker = tap(v.rowLayout1)!!
        assertEquals(LanguageActivity::class.java.name, picker.component!!.className)
        // The picker opened from the menu has no onboarding extra.
        assertFalse(picker.hasExtra("extra_from_boarding"))
        assertEquals(EditMembersActivity::class.java.name, tap(v.rowLayout2)!!.component!!.className)
        assertEquals(CustomTaskActivity::class.java.name, tap(v.rowLayout3)!!.component!!.className)
        // Row 6 and the premium icon start nothing. Each shows the not-purchased toast, which
        // makes two toasts.
        assertEquals(null, tap(v.rowLayout6))
        assertEquals(null, tap(v.iconButton))
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.settings_not_purchased), ShadowToast.getTextOfLatestToast())
        // Rate opens the market link, share wraps ACTION_SEND in a chooser, contact uses mailto,
        // and rows 10 and 11 set extra_is_privacy to true and false.
        assertEquals("market://details?id=${app.packageName}", tap(v.rowLayout7)!!.dataString)
        val share = tap(v.rowLayout8)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertEquals("mailto", tap(v.rowLayout9)!!.data!!.scheme)
        assertTrue(tap(v.rowLayout10)!!.getBooleanExtra("extra_is_privacy", false))
        assertFalse(tap(v.rowLayout11)!!.getBooleanExtra("extra_is_privacy", true))
        // Back returns to the chooser and finishes settings.
        assertEquals(ChooserActivity::class.java.name, tap(v.backButton)!!.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun iconButtonsShowTheirWordAndATapOnTheWordReachesTheButton() {
        val a = settingsScreen().get()
        shadowOf(a).clearNextStartedActivities()
        // Sends a down and an up at the centre of the word label, the frame's second child, so the
        // tap must reach the button through the word. Idling runs the click that was posted.
        fun tapWord(button: View): CharSequence {
            val frame = button.parent as ViewGroup
            val word = frame.getChildAt(1) as TextView
            assertTrue(word.isShown)
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, word.left + word.width / 2f, word.top + word.height / 2f, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
            return word.text
        }
        assertEquals("Premium", tapWord(a.views().iconButton))
        assertEquals(app.getString(R.string.settings_not_purchased), ShadowToast.getTextOfLatestToast())
        assertEquals("Back", tapWord(a.views().backButton))
        assertEquals(ChooserActivity::class.java.name, started(a)!!.component!!.className)
    }

    @Test
    fun checkboxesKeepTheirFlagsAndNotificationsFollowTheTopic() {
        // commit writes at once, so notifications are off before the screen reads them, and the
        // topic is not subscribed.
        prefs.edit().putBoolean("notifications", false).commit()
        val a = settingsScreen().get()
        val v = a.views()
        val topics = FirebaseMessaging.getInstance().topics
        assertFalse(CheckedChangeListener.TOPIC in topics)
        // Row 4 turns skip_task off.
        v.rowLayout4.performClick()
        assertFalse(prefs.getBoolean("skip_task", true))
        // Row 5 turns notifications on, subscribes the topic and asks for POST_NOTIFICATIONS.
        v.rowLayout5.performClick()
        assertTrue(prefs.getBoolean("notifications", false) && CheckedChangeListener.TOPIC in topics)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(a).lastRequestedPermission.requestedPermissions[0])
        // The one-second idle lets posted work finish before the second tap turns the flag and the
        // topic off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.rowLayout5.performClick()
        assertFalse(prefs.getBoolean("notifications", true) || CheckedChangeListener.TOPIC in topics)
    }

    @Test
    fun privacyAndTermsShowTheirDocumentAndBackCloses() {
        val s = settingsScreen().get()
        // Each row opens PrivacyActivity with its own document, whose h1 matches the title. Back
        // closes it.
        for ((row, title) in listOf(s.views().rowLayout10 to "Privacy policy", s.views().rowLayout11 to "Terms of use")) {
            row.performClick()
            val a = Robolectric.buildActivity(PrivacyActivity::class.java, started(s)).setup().get()
            val b = a.binding as PrivacyBinding
            assertTrue(shadowOf(b.webView).lastLoadData.data.contains("<h1>$title</h1>"))
            b.backButton.performClick()
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun openNextScreenRoutesByOnboardingThenPlayers() {
        // Routing depends on what is stored. Without the onboarding flag it goes to onboarding,
        // with the flag but no players to members, and with players to the chooser.
        fun route() = language(Intent(app, LanguageActivity::class.java)).run { openNextScreen(); started(this)!!.component!!.className }
        assertEquals(OnBoardingActivity::class.java.name, route())
        settings.put("IS_BOARDING_SHOWN", true)
        assertEquals(MembersActivity::class.java.name, route())
        settings.setData(Players(listOf(PlayerModel())))
        assertEquals(ChooserActivity::class.java.name, route())
    }

    @Test
    fun storedLanguageIsAppliedAndSettingsRestartsWhenItChanges() {
        // The stored language is applied to the resources locale and shown in upper case in the
        // language row.
        settings.setLanguage("de")
        val controller = settingsScreen()
        val a = controller.get()
        assertEquals("de", a.resources.configuration.locales[0].language)
        assertEquals("DE", a.views().languageText.text.toString())
        // Changing the language while settings is stopped makes it restart itself on start and
        // finish.
        settings.setLanguage("en")
        controller.pause().stop().start()
        assertTrue(a.isFinishing)
        assertEquals(SettingsActivity::class.java.name, started(a)!!.component!!.className)
    }
}
