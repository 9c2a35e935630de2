/*
 * Robolectric tests of the custom task editor. open() builds CustomTaskActivity into the field a,
 * and every helper reads that field, so each test must call open() first and call it again to get
 * a fresh screen. add() types into the input and clicks add, which files the text under whichever
 * tab is current: questions at first, tasks after tvTasks is tapped. stored() opens a second
 * AppContainer on the same store, so its result shows what reached the file and not only what is
 * in memory.
 */
package com.zenvalor.truthordare.players

import com.zenvalor.truthordare.AppContainer
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvalor.truthordare.R
import com.zenvalor.truthordare.db.models.Data
import com.zenvalor.truthordare.db.models.Pack
import com.zenvalor.truthordare.db.models.PackType
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity
import com.zenvalor.truthordare.ui.game.GameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomTaskTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var a: CustomTaskActivity

    /**
     * Replaces a. Helpers called afterwards act only on the newest activity.
     */
    private fun open() {
        a = Robolectric.buildActivity(CustomTaskActivity::class.java, Intent(app, CustomTaskActivity::class.java)).setup().get()
    }
    private fun click(id: Int) = a.v<View>(id).performClick()
    private fun text(id: Int) = a.v<TextView>(id).text.toString()
    private fun shows(id: Int) = a.v<View>(id).visibility == View.VISIBLE
    private fun add(s: String) {
        a.v<EditText>(R.id.etInput).setText(s)
        click(R.id.tvAdd)
    }
    /**
     * Treats the first entry of customPacks as the custom Pack the activity edits.
     */
    private fun pack() = a.customPacks[0] as Pack
    /**
     * rows() lays the list out first, so rows can be read without a real window.
     */
    private fun rows() = a.v<RecyclerView>(R.id.rvTasks).rows()
    /** The custom packs as a new store on the same file reads them. */
    private fun stored() = AppContainer(app).repository.realm.where(Data::class.java).findFirst()!!.groups.filter { it.type == "CUSTOM" }

    @Test
    fun firstOpenCreatesDataAndCustomPack() {
        // The first open creates Data holding exactly one CUSTOM pack. The empty message shows and
        // the list is hidden.
        open()
        assertEquals(1, stored().size)
        assertTrue(shows(R.id.tvEmpty) && !shows(R.id.rvTasks))
        assertEquals(app.getString(R.string.custom_empty), text(R.id.tvEmpty))
    }

    @Test
    fun tabsSwitchListsAndTellEmptyOnes() {
        open()
        // The tasks tab gets the selected colour and its own empty text. Going back to questions
        // restores the unselected colour.
        click(R.id.tvTasks)
        assertEquals(app.getString(R.string.custom_no_tasks), text(R.id.tvEmpty))
        assertEquals(app.getColor(R.color.tab_selected), a.v<TextView>(R.id.tvTasks).currentTextColor)
        click(R.id.tvQuestions)
        assertEquals(app.getString(R.string.custom_no_questions), text(R.id.tvEmpty))
        assertEquals(app.getColor(R.color.tab_unselected), a.v<TextView>(R.id.tvTasks).currentTextColor)
    }

    @Test
    fun addPutsTextInCurrentTab_rowDeletes() {
        open()
        // After an add the input is cleared and the list replaces the empty message.
        add("Q1")
        assertEquals("", text(R.id.etInput))
        assertTrue(shows(R.id.rvTasks) && !shows(R.id.tvEmpty))
        click(R.id.tvTasks)
        add("T1")
        assertEquals("T1", rows().single().v<TextView>(R.id.tvText).text.toString())
        val pack = pack()
        // The question went to truth and the task to actions because of the tab that was current
        // at each add.
        assertEquals(listOf("Q1") to listOf("T1"), pack.truth to pack.actions)
        // Deleting the only task empties actions and brings back the tasks empty text.
        rows()[0].click(R.id.tvDelete)
        assertTrue(pack.actions.isEmpty() && shows(R.id.tvEmpty))
        assertEquals(app.getString(R.string.custom_no_tasks), text(R.id.tvEmpty))
    }

    @Test
    fun saveWritesWhatANewStoreReads_backCloses() {
        open()
        add("Q1")
        click(R.id.tvTasks)
        add("T1")
        // Save finishes the screen, and a separate store then reads Q1 and T1.
        click(R.id.tvSave)
        assertTrue(a.isFinishing)
        val pack = stored().single()
        assertEquals(listOf("Q1") to listOf("T1"), pack.truth to pack.actions)
        // Reopening shows the questions tab with the saved Q1.
        open()
        assertEquals("Q1", rows().single().v<TextView>(R.id.tvText).text.toString())
        // The back button also finishes the screen.
        click(R.id.backButton)
        assertTrue(a.isFinishing)
    }

    @Test
    fun customPackPlaysInAGame() {
        // A saved question is what a CUSTOM game shows on truth.
        open()
        add("Q1")
        click(R.id.tvSave)
        val intent = Intent(app, GameActivity::class.java).putExtra("EXTRA_PACK", PackType.CUSTOM)
        val g = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        g.v<View>(R.id.game_truth).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Q1", g.v<TextView>(R.id.game_item).text.toString())
    }

    @Test
    fun emptyTextShowsMessageAndAddsNothing() {
        open()
        // A single space counts as blank, so the screen shows a toast, adds nothing and keeps the
        // empty state.
        add(" ")
        assertEquals(app.getString(R.string.custom_blank_text), ShadowToast.getTextOfLatestToast())
        assertTrue(pack().truth.isEmpty() && shows(R.id.tvEmpty))
    }
}
