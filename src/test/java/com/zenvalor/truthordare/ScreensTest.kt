package com.zenvalor.truthordare

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.chooser.ChooserActivity
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity
import com.zenvalor.truthordare.ui.editMembers.EditMembersActivity
import com.zenvalor.truthordare.ui.game.GameActivity
import com.zenvalor.truthordare.ui.language.LanguageActivity
import com.zenvalor.truthordare.ui.members.MembersActivity
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity
import com.zenvalor.truthordare.ui.privacyPolicy.PrivacyActivity
import com.zenvalor.truthordare.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each screen opens from the intent its caller uses and shows its views. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T {
        val activity = Robolectric.buildActivity(type, Intent(app, type).apply(extras)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun Activity.shown(id: Int) = assertTrue(findViewById<View>(id)!!.isShown)

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun everyScreenOpensAndShowsItsViews() {
        app.getSharedPreferences("settings", 0).edit()
            .putBoolean("is_language_choosed", true).putBoolean("notifications_dialog", true).apply()
        open(OnBoardingActivity::class.java).shown(R.id.start)
        open(LanguageActivity::class.java) { putExtra("extra_from_boarding", true) }.apply {
            assertEquals(getString(R.string.chooser_language), text(R.id.title))
            shown(R.id.english)
        }
        open(MembersActivity::class.java).shown(R.id.recyclerView)
        open(EditMembersActivity::class.java).shown(R.id.add)
        open(ChooserActivity::class.java).shown(R.id.chooser_pager)
        open(GameActivity::class.java) { putExtra("EXTRA_PACK", PackType.EASY) }.apply {
            assertEquals(getString(R.string.mode_easy_title), text(R.id.tvTitle))
            shown(R.id.players_container)
        }
        open(CustomTaskActivity::class.java).shown(R.id.tvEmpty)
        open(SettingsActivity::class.java).apply {
            assertEquals("EN", text(R.id.languageText))
            shown(R.id.rowLayout11)
        }
        open(PrivacyActivity::class.java) { putExtra("extra_is_privacy", false) }.shown(R.id.webView)
    }
}
