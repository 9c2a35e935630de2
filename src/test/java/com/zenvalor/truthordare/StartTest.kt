package com.zenvalor.truthordare

import android.content.Context
import android.content.SharedPreferences
import com.zenvalor.truthordare.db.models.PlayerModel
import com.zenvalor.truthordare.db.models.Players
import com.zenvalor.truthordare.ui.chooser.ChooserActivity
import com.zenvalor.truthordare.ui.language.LanguageActivity
import com.zenvalor.truthordare.ui.members.MembersActivity
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity
import com.zenvalor.truthordare.AppContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs: SharedPreferences = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private fun start() = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()

    @Test
    fun firstStartPicksTheLanguageAndNotesTheTime() {
        val activity = start()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("extra_from_boarding", false))
        assertTrue(activity.isFinishing)
        val time = prefs.getLong("START_TIME", 0L)
        assertTrue(time > 0L)
        start()
        assertEquals(time, prefs.getLong("START_TIME", 0L))
    }

    @Test
    fun onboardingShowsOnceThenStartOpensThePlayers() {
        prefs.edit().putBoolean("is_language_choosed", true).apply()
        val activity = start()
        assertFalse(activity.isFinishing)
        activity.findViewById<android.view.View>(R.id.start)!!.performClick()
        assertTrue(prefs.getBoolean("IS_BOARDING_SHOWN", false))
        assertEquals(MembersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun laterStartsGoToTheChooserOnlyWithSavedPlayers() {
        prefs.edit().putBoolean("is_language_choosed", true).putBoolean("IS_BOARDING_SHOWN", true).apply()
        assertEquals(MembersActivity::class.java.name, shadowOf(start()).nextStartedActivity.component!!.className)
        AppContainer.get(app).settings.setData(Players(listOf(PlayerModel("Ann"))))
        assertEquals(ChooserActivity::class.java.name, shadowOf(start()).nextStartedActivity.component!!.className)
    }
}
