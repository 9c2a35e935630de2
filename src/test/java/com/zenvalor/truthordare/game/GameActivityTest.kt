/*
 * Robolectric tests of the game screen. start() saves the given names as players unless the list
 * is empty, builds GameActivity with EXTRA_PACK and EXTRA_RANDOM, and returns it after setup.
 * tap() clicks a view and then idles the main looper, so posted work such as fragment changes
 * finishes before any check. Free-question counters are seeded in the "settings" preference file
 * as questions_<key> before the game starts. The fragment in players_container shows the result of
 * a tap: PlayersFragment means a turn was taken, ChooseFragment means it was refused. The @After
 * hook resets the "spicy" purchase so it cannot leak into other tests.
 */
package com.zenvalor.truthordare.game

import com.zenvalor.truthordare.AppContainer
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.Settings
import com.zenvalor.truthordare.db.models.*
import com.zenvalor.truthordare.db.models.PackType.*
import com.zenvalor.truthordare.ui.game.GameActivity
import dialogs.CloseAppDialog
import fragments.ChooseFragment
import fragments.PlayersFragment
import java.io.File
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is the raw preference file that the tests seed and read directly.
     */
    private val prefs get() = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @After
    fun unbuy() = BillingClient.setPurchased("spicy", false)

    /**
     * An empty names list leaves whatever players are already stored. The default three names make
     * a group.
     */
    private fun start(pack: PackType, random: Boolean = false, names: List<String> = listOf("Ann", "Bob", "Cid")): GameActivity {
        if (names.isNotEmpty()) Settings(app).setData(Players(names.map { PlayerModel().apply { name = it } }))
        val intent = Intent(app, GameActivity::class.java).putExtra("EXTRA_PACK", pack).putExtra("EXTRA_RANDOM", random)
        return Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
    }

    /**
     * apply returns the activity, so taps can be chained and followed by text().
     */
    private fun GameActivity.tap(id: Int) = apply {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun GameActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * The fragment currently shown in players_container, or null if there is none.
     */
    private val GameActivity.shown get() = supportFragmentManager.findFragmentById(R.id.players_container)
    private fun dialog() = ShadowDialog.getLatestDialog()

    @Test
    fun gameStartsWithTitleAdAreaAndFirstPlayer() {
        val game = start(EASY)
        assertEquals("Easy", game.text(R.id.tvTitle))
        assertEquals("Ann", game.text(R.id.tvPlayerName))
        // A game that is not random keeps the ad area visible and hides ivRandom as INVISIBLE,
        // which still takes up layout space.
        assertEquals(View.VISIBLE, game.binding.adContainer.visibility)
        assertEquals(View.INVISIBLE, game.binding.ivRandom.visibility)
        val random = start(NY, random = true)
        assertEquals(View.VISIBLE, random.binding.ivRandom.visibility)
        // In random order, the first name is any one of the three players.
        assertTrue(random.text(R.id.tvPlayerName) in listOf("Ann", "Bob", "Cid"))
        // With stored members removed and no names given, the game falls back to two default
        // players, BOY then GIRL.
        prefs.edit().remove("members").apply()
        assertEquals(listOf(Male.BOY, Male.GIRL), start(EASY, names = emptyList()).players.members.map { it.male })
    }

    @Test
    fun truthShowsAQuestionDareATaskAndSkipAnother() {
        // Items are checked against the raw packs asset text, so any question or task shown must
        // appear in it word for word.
        val packs = app.assets.open("packs.json").reader().readText()
        val game = start(EASY).tap(R.id.game_truth)
        val question = game.text(R.id.game_item)
        assertTrue(game.shown is PlayersFragment && question in packs)
        // Skip replaces the shown question with a different one.
        assertNotEquals(question, game.tap(R.id.game_skip).text(R.id.game_item))
        assertTrue(game.tap(R.id.game_next).tap(R.id.game_dare).text(R.id.game_item) in packs)
        // A custom pack with no entries shows the "No tasks yet" placeholder on dare.
        assertEquals("No tasks yet", start(CUSTOM).tap(R.id.game_dare).text(R.id.game_item))
    }

    @Test
    fun customPackComesFromTheStoreAndProgressHides() {
        val data = Data().apply { groups.add(Pack("CUSTOM").apply { truth.add("Q1"); actions.add("T1") }) }
        // A CUSTOM pack with one question and one task is written to the store before the game
        // starts, so the game serves exactly those items. The progress bar is gone once the pack
        // has loaded.
        AppContainer.get(app).repository.realm.executeTransaction { it.insertOrUpdate(data) }
        val game = start(CUSTOM)
        assertEquals(View.GONE, game.binding.progressBar.visibility)
        assertEquals("Q1", game.tap(R.id.game_truth).text(R.id.game_item))
        assertEquals("T1", game.tap(R.id.game_next).tap(R.id.game_dare).text(R.id.game_item))
    }

    @Test
    fun adsIdsArriveFromTheNetworkStateOrNoTurnIsTaken() {
        val game = start(EASY)
        // With the default network, the ad ids arrive and the activity reports that ads are ready.
        assertTrue(game.isAdsReady && game.viewModel.adsId.value?.interstitialAdId != null)
        // With no active network the ads never become ready. A truth tap then stays on
        // ChooseFragment, so no turn is taken.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = start(EASY).tap(R.id.game_truth)
        assertFalse(offline.isAdsReady)
        assertTrue(offline.shown is ChooseFragment)
    }

    @Test
    fun usedUpFreeQuestionsOpenTheCloseDialog() {
        // The counter is seeded at the limit. The first truth still plays and moves the count from
        // 16 to 17, so the second truth is refused and the close dialog opens.
        prefs.edit().putInt("questions_spicy", 16).apply()
        val game = start(SPICY_PAIR).tap(R.id.game_truth).tap(R.id.game_next).tap(R.id.game_truth)
        val dialog = dialog() as CloseAppDialog
        // Buying fails in tests, so a toast appears and the dialog stays open. Close then finishes
        // the game.
        dialog.findViewById<View>(R.id.game_buy)!!.performClick()
        assertEquals(app.getString(R.string.game_purchase_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.game_close)!!.performClick()
        assertTrue(game.isFinishing)
    }

    @Test
    fun aPurchaseLiftsTheLimitAndHidesTheAdArea() {
        // With spicy bought, a counter of 30 is over the limit but the turn is still taken, the
        // count is not changed, and the ad area is hidden and empty.
        BillingClient.setPurchased("spicy", true)
        prefs.edit().putInt("questions_spicy", 30).apply()
        val game = start(SPICY_GROUP).tap(R.id.game_truth)
        assertTrue(game.shown is PlayersFragment)
        assertEquals(30, prefs.getInt("questions_spicy", 0))
        assertEquals(View.GONE, game.binding.adContainer.visibility)
        assertEquals(0, game.binding.adContainer.childCount)
    }

    @Test
    fun onlyQuestionsCountAndPastTheLimitNoTurnIsTaken() {
        // Each triple holds a pack, its counter key and its limit. A dare never changes the
        // counter. A question at the limit still counts, so the limit goes to limit + 1, and after
        // that even a dare is refused with the dialog. The dialog is dismissed so the next round's
        // dialog() check sees a new one.
        for ((pack, key, limit) in listOf(Triple(SPICY_GROUP, "spicy", 16), Triple(HARD_PAIR, "hard", 6), Triple(EXTREME_GROUP, "extreme", 6))) {
            prefs.edit().putInt("questions_$key", limit).apply()
            val game = start(pack).tap(R.id.game_dare).tap(R.id.game_next)
            assertEquals(limit, prefs.getInt("questions_$key", 0))
            game.tap(R.id.game_truth).tap(R.id.game_next)
            assertEquals(limit + 1, prefs.getInt("questions_$key", 0))
            assertTrue(game.tap(R.id.game_dare).shown is ChooseFragment && dialog().isShowing)
            dialog().dismiss()
        }
    }

    @Test
    fun playersTakeTurnsInOrderAndWrap() {
        val game = start(EASY)
        // Each truth followed by next passes the turn. With three players the order wraps from Cid
        // back to Ann.
        val turns = (1..3).map { game.tap(R.id.game_truth).tap(R.id.game_next).text(R.id.tvPlayerName) }
        assertEquals(listOf("Bob", "Cid", "Ann"), turns)
        // With skip_task false, an open dare hides the skip button.
        prefs.edit().putBoolean("skip_task", false).apply()
        assertEquals(View.GONE, game.tap(R.id.game_dare).findViewById<View>(R.id.game_skip)!!.visibility)
        // Back while the dare is open leaves Bob's name shown.
        game.onBackPressed()
        assertEquals("Bob", game.text(R.id.tvPlayerName))
    }

    @Test
    fun bannerShowsAndTheKeptInterstitialIsShownOnNext() {
        val game = start(EASY)
        // Exactly one banner view is placed in the ad container.
        assertEquals(1, game.binding.adContainer.childCount)
        // A second activity built from the same intent, then stopped and restarted, still holds a
        // single banner and not two.
        val back = Robolectric.buildActivity(GameActivity::class.java, game.intent).setup().pause().stop().start().get()
        assertEquals(1, back.binding.adContainer.childCount)
        assertNotNull(game.interstitialAd)
        // The interstitial loaded at start is used up and cleared when next is tapped. A
        // HARD_GROUP game starts with none.
        assertNull(game.tap(R.id.game_truth).tap(R.id.game_next).interstitialAd)
        assertNull(start(HARD_GROUP).interstitialAd)
    }

    @Test
    fun backSavesTheCustomPackAndEndGameAsksForRatingWhenDue() {
        AppContainer.get(app).repository.realm.insertOrUpdate(Data())
        // Back from a custom game finishes it and leaves default.realm on disk.
        assertTrue(start(CUSTOM).tap(R.id.game_back).isFinishing)
        assertTrue(File(app.filesDir, "default.realm").exists())
        // End game while a rating is due shows the dialog. "Later" finishes without setting
        // WAS_RATED.
        val later = start(EASY).tap(R.id.game_end)
        dialog().findViewById<View>(R.id.game_later)!!.performClick()
        assertTrue(later.isFinishing && !prefs.getBoolean("WAS_RATED", false))
        // Right after that, end game finishes with no dialog. Removing TIME_FROM_DIALOG_SHOWN
        // makes the dialog due again.
        assertTrue(start(EASY).tap(R.id.game_end).isFinishing)
        prefs.edit().remove("TIME_FROM_DIALOG_SHOWN").apply()
        val rate = start(EASY).tap(R.id.game_end)
        // Rate sets WAS_RATED, finishes the game and starts an ACTION_VIEW intent.
        dialog().findViewById<View>(R.id.game_rate)!!.performClick()
        assertTrue(rate.isFinishing && prefs.getBoolean("WAS_RATED", false))
        assertEquals(Intent.ACTION_VIEW, shadowOf(rate).nextStartedActivity.action)
    }
}
