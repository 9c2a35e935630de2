/*
 * Helpers shared by the players tests. They find views with a non-null assertion, click a child
 * view by id, and lay out a RecyclerView so its rows can be read.
 */
package com.zenvalor.truthordare.players

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out and returns its rows. */
fun RecyclerView.rows(): List<View> {
    // A fixed 480 by 3000 layout binds the holders without a window. A row below that height would
    // have no holder, and the !! would fail.
    measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(3000, EXACTLY))
    layout(0, 0, 480, 3000)
    return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
fun View.click(id: Int) = v<View>(id).performClick()

