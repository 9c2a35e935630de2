/*
 * Robolectric tests that drive the chooser screen from the outside. Each test builds a fresh
 * ChooserActivity through start(). It finds the page fragment for an index through the pager
 * adapter, clicks a view on that page and reads the intent that the shadow activity recorded.
 * Anything written through Settings before start() shapes what the screen shows, so those writes
 * must come first. ShadowDialog keeps every dialog shown during a test, so dialog counts include
 * dialogs from earlier starts in the same test.
 */
package com.zenvalor.truthordare.chooser

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.Purchases
import com.zenvalor.truthordare.db.Settings
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.db.models.PlayerModel
import com.zenvalor.truthordare.db.models.Players
import com.zenvalor.truthordare.ui.chooser.ChooserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pager.ChooserPagerAdapter

@RunWith(RobolectricTestRunner::class)
class ChooserActivityTest {
    /**
     * A getter, so every use builds a new Settings over the current test application instead of
     * keeping one instance.
     */
    private val settings get() = Settings(RuntimeEnvironment.getApplication())
    /**
     * setup() runs create, start, resume and visible, so the pages and any dialogs shown at start
     * exist when this returns.
     */
    private fun start() = Robolectric.buildActivity(ChooserActivity::class.java).setup()
    /**
     * Casts the pager's adapter to ChooserPagerAdapter and asks it for the fragment at page index
     * i.
     */
    private fun ChooserActivity.fragment(i: Int) = (binding.pager.adapter as ChooserPagerAdapter).getFragment(i)
    /**
     * requireView throws if that page's fragment has no view yet, so only pages that have been
     * created can be read.
     */
    private fun ChooserActivity.page(i: Int) = fragment(i).requireView()
    /**
     * Checks indices 0 to 6 and keeps those whose chooser_card has an animation set. Pages with no
     * view drop out through the safe calls. On first open, with the pager on index 3, the result
     * is [3].
     */
    private fun ChooserActivity.animating() = (0..6).filter { fragment(it).view?.findViewById<View>(R.id.chooser_card)?.animation != null }
    /**
     * Returns the next intent the shadow recorded, or null if the click started nothing. Each call
     * uses up one recorded intent.
     */
    private fun ChooserActivity.click(i: Int, id: Int): Intent? {
        page(i).findViewById<View>(id)!!.performClick()
        return shadowOf(this).nextStartedActivity
    }
    /**
     * Clicks play on all seven pages in order and collects each started intent's EXTRA_PACK. The
     * !! fails the test if any page starts nothing.
     */
    private fun ChooserActivity.packs() = (0..6).map { click(it, R.id.chooser_play)!!.getSerializableExtra("EXTRA_PACK") }

    /**
     * Titles run from Easy at index 0 to New Year at index 6, so index 3 is Extreme. That is the
     * page the pager opens on, with indicator dot 3 selected.
     */
    @Test fun sevenPagesOpenOnFourthAndCurrentCardAnimates() {
        val a = start().get()
        assertEquals(listOf("Easy", "Spicy", "Hard", "Extreme", "Custom", "Under 18", "New Year"),
            (0..6).map { a.page(it).findViewById<TextView>(R.id.chooser_title)!!.text.toString() })
        assertEquals(3, a.binding.pager.currentItem)
        assertTrue(a.binding.indicator.getChildAt(3).isSelected)
        assertEquals(listOf(3), a.animating())
        // Moving without smooth scrolling and then idling the main looper lets the page-change
        // callbacks run before the indicator and the animation are checked.
        a.binding.pager.setCurrentItem(4, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), (3..4).map { a.binding.indicator.getChildAt(it).isSelected })
        assertEquals(listOf(4), a.animating())
        a.binding.pager.setCurrentItem(3, false)
        assertEquals(listOf(3), a.animating())
    }

    @Test fun playStartsGameAndCustomEditOpensTasks() {
        val a = start().get()
        // With no players saved, the Extreme page starts GameActivity with the group pack, and
        // random order is off.
        val game = a.click(3, R.id.chooser_play)!!
        assertEquals("com.zenvalor.truthordare.ui.game.GameActivity", game.component!!.className)
        assertEquals(PackType.EXTREME_GROUP, game.getSerializableExtra("EXTRA_PACK"))
        assertEquals(false, game.getBooleanExtra("EXTRA_RANDOM", true))
        assertEquals("com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity",
            a.click(4, R.id.chooser_edit)!!.component!!.className)
    }

    @Test fun settingsOpensSettingsAndFinishes() {
        val a = start().get()
        // Page 5 is checked here, but the settings button opens SettingsActivity and also finishes
        // the chooser.
        assertEquals("com.zenvalor.truthordare.ui.settings.SettingsActivity",
            a.click(5, R.id.chooser_settings)!!.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test fun loyaltyAndNotificationsDialogsShowOnce() {
        val a = start().get()
        // A fresh start shows the rating dialog first and the notifications dialog second.
        // Destructuring needs both to be present.
        val (rate, notify) = ShadowDialog.getShownDialogs()
        assertEquals(listOf("Enjoying the game?", "Stay in the game"),
            listOf(rate, notify).map { it.findViewById<TextView>(R.id.chooser_dialog_title)!!.text.toString() })
        rate.findViewById<View>(R.id.chooser_dialog_positive)!!.performClick()
        // At first nothing is checked, so the rating button's market link is recorded as started.
        assertEquals("market://details?id=com.zenvalor.truthordare", shadowOf(a).nextStartedActivity.dataString)
        notify.findViewById<View>(R.id.chooser_dialog_positive)!!.performClick()
        val settingsPage = shadowOf(a).nextStartedActivity
        // The notifications button opens the app's notification settings and names this package as
        // the extra.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settingsPage.action)
        assertEquals(a.packageName, settingsPage.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${a.packageName}"))
        // Registers a handler only for the web page link. checkActivities(true) then makes starts
        // fail when no handler resolves.
        shadowOf(a.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "web"; name = "Web" } })
        shadowOf(a.application).checkActivities(true)
        // A second tap on rate now falls back from the unresolvable market link to the web page
        // link.
        rate.findViewById<View>(R.id.chooser_dialog_positive)!!.performClick()
        assertEquals(web.dataString, shadowOf(a).nextStartedActivity.dataString)
        // Another start in the same test adds no dialogs, so the total stays at two. Each dialog
        // shows only once.
        start()
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    @Test fun noLoyaltyDialogBefore28DaysOrForPremium() {
        // A start time of now is too recent for the rating dialog, so only the notifications
        // dialog appears.
        settings.putLong(System.currentTimeMillis(), "START_TIME")
        start()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        settings.putLong(0L, "START_TIME")
        // A zero start time with premium bought still adds no dialog. The finally block resets the
        // purchase so later tests see it as not bought.
        BillingClient.setPurchased(Purchases.PREMIUM, true)
        try { start() } finally { BillingClient.setPurchased(Purchases.PREMIUM, false) }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test fun changedLanguageRestartsChooser() {
        // A stop and start with the language unchanged starts nothing.
        val c = start().pause().stop().start()
        assertEquals(null, shadowOf(c.get()).nextStartedActivity)
        c.pause().stop()
        // Changing the language between stop and start makes the chooser relaunch itself and
        // finish.
        settings.setLanguage("de")
        c.start()
        assertEquals(ChooserActivity::class.java.name, shadowOf(c.get()).nextStartedActivity.component!!.className)
        assertTrue(c.get().isFinishing)
    }

    @Test fun twoPlayersTakePairPacksOthersGroup() {
        // Two players pick the pair packs for Spicy, Hard and Extreme. The other four pages keep
        // fixed packs.
        settings.setData(Players(listOf(PlayerModel(), PlayerModel())))
        assertEquals(listOf(PackType.EASY, PackType.SPICY_PAIR, PackType.HARD_PAIR, PackType.EXTREME_PAIR,
            PackType.CUSTOM, PackType.UNDER_18, PackType.NY), start().get().packs())
        // Three players switch pages 1 to 3 to the group packs; subList(1, 4) covers indices 1, 2
        // and 3.
        settings.setData(Players(listOf(PlayerModel(), PlayerModel(), PlayerModel())))
        assertEquals(listOf(PackType.SPICY_GROUP, PackType.HARD_GROUP, PackType.EXTREME_GROUP),
            start().get().packs().subList(1, 4))
    }

    @Test fun secondImageMakesRandomOrderFirstInTurn() {
        val a = start().get()
        // Tapping secondImage turns random order on for the next play. Tapping firstImage turns it
        // off again.
        a.binding.secondImage.performClick()
        assertEquals(true, a.click(3, R.id.chooser_play)!!.getBooleanExtra("EXTRA_RANDOM", false))
        a.binding.firstImage.performClick()
        assertEquals(false, a.click(3, R.id.chooser_play)!!.getBooleanExtra("EXTRA_RANDOM", true))
    }
}
