/*
 * Robolectric tests of the member setup and member edit screens, and of how saved players reach
 * the game. Rows of the member list are laid out by rows() and edited through their etName and
 * tvMale views. names() writes comma-separated names into the rows in order. shown() reads the
 * screen as "name:Label", while saved() reads what Settings stored as "name:ENUM". The two forms
 * differ, as in Boy versus BOY.
 */
package com.zenvalor.truthordare.players

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.Settings
import com.zenvalor.truthordare.db.models.Male
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.db.models.PlayerModel
import com.zenvalor.truthordare.db.models.Players
import com.zenvalor.truthordare.ui.chooser.ChooserActivity
import com.zenvalor.truthordare.ui.editMembers.EditMembersActivity
import com.zenvalor.truthordare.ui.game.GameActivity
import com.zenvalor.truthordare.ui.members.MembersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds any activity from an explicit intent and returns it after setup.
     */
    private fun <T : android.app.Activity> open(c: Class<T>) = Robolectric.buildActivity(c, Intent(app, c)).setup().get()
    /**
     * zip stops at the shorter side, so extra rows keep their text and extra names are dropped.
     * "Ann, " gives the names "Ann" and " ".
     */
    private fun RecyclerView.names(text: String) = rows().zip(text.split(",")).forEach { (row, name) ->
        row.v<EditText>(R.id.etName).setText(name)
    }
    private fun RecyclerView.shown() = rows().map {
        it.v<EditText>(R.id.etName).text.toString() + ":" + it.v<TextView>(R.id.tvMale).text
    }
    private fun saved() = Settings(app).getData().members.map { it.name + ":" + it.male }
    /**
     * Every seeded player is stored as GIRL.
     */
    private fun save(vararg names: String) = Settings(app).setData(Players(names.map { PlayerModel(it, Male.GIRL) }))

    @Test
    fun firstRunSetupSavesPlayersAndOpensChooser() {
        val a = open(MembersActivity::class.java)
        val list = a.v<RecyclerView>(R.id.recyclerView)
        // First-run setup starts with two blank rows, Boy then Girl.
        assertEquals(listOf(":Boy", ":Girl"), list.shown())
        a.v<View>(R.id.add).performClick()
        assertEquals(3, list.rows().size)
        // After row 0 is removed, the old Girl row moves to row 0. Tapping its tvMale flips it to
        // Boy, and the added row defaults to Boy.
        list.rows()[0].click(R.id.tvRemove)
        list.names("Ann,Bob")
        list.rows()[0].click(R.id.tvMale)
        assertEquals(listOf("Ann:Boy", "Bob:Boy"), list.shown())
        a.v<View>(R.id.save).performClick()
        assertEquals(listOf("Ann:BOY", "Bob:BOY"), saved())
        // Saving stores the players and opens the chooser.
        assertEquals(ChooserActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun editingSavesAndCloses_backDiscards() {
        save("Ann", "Bob")
        var a = open(EditMembersActivity::class.java)
        var list = a.v<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Ann:Girl", "Bob:Girl"), list.shown())
        // Removing row 1 leaves Ann, and the added row, Boy by default, becomes Cy.
        list.rows()[1].click(R.id.tvRemove)
        a.v<View>(R.id.add).performClick()
        list.names("Zed,Cy")
        a.v<View>(R.id.save).performClick()
        assertTrue(a.isFinishing)
        assertEquals(listOf("Zed:GIRL", "Cy:BOY"), saved())

        a = open(EditMembersActivity::class.java)
        list = a.v(R.id.recyclerView)
        // A name typed and then left with back is discarded, so the stored list is unchanged.
        list.names("Max")
        a.v<View>(R.id.backButton).performClick()
        assertTrue(a.isFinishing)
        assertEquals(listOf("Zed:GIRL", "Cy:BOY"), saved())
    }

    @Test
    fun gameShowsSavedNamesInTurn() {
        val m = open(MembersActivity::class.java)
        m.v<RecyclerView>(R.id.recyclerView).names("Ann,Bob")
        m.v<View>(R.id.save).performClick()
        val intent = Intent(app, GameActivity::class.java).putExtra("EXTRA_PACK", PackType.EASY)
        val g = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        val name = g.v<TextView>(R.id.tvPlayerName)
        assertEquals("Ann", name.text.toString())
        // showPlayerName moves the shown name on to the next saved player.
        g.showPlayerName(PackType.EASY)
        assertEquals("Bob", name.text.toString())
    }

    @Test
    fun blankNameShowsMessageAndSavesNothing() {
        val m = open(MembersActivity::class.java)
        // A blank second name shows a toast, starts nothing and stores no players.
        m.v<RecyclerView>(R.id.recyclerView).names("Ann, ")
        m.v<View>(R.id.save).performClick()
        assertEquals(app.getString(R.string.members_blank_name), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(m).nextStartedActivity)
        assertTrue(saved().isEmpty())

        save("Ann")
        val e = open(EditMembersActivity::class.java)
        // On the edit screen a blank name also gives a toast. The screen stays open, the toast
        // count reaches two, and the stored Ann is kept.
        e.v<RecyclerView>(R.id.recyclerView).names("")
        e.v<View>(R.id.save).performClick()
        assertFalse(e.isFinishing)
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(listOf("Ann:GIRL"), saved())
    }
}
