/*
 * Small helpers used by the screens: a click shortcut, a fragment swap into the players container,
 * and opening the app's store page.
 */
package extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenvalor.truthordare.R

/**
 * Drops the clicked view, so the action can be a plain lambda with no arguments.
 */
fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }

/** Shows the fragment that [create] makes in the players container. */
fun FragmentManager.replaceFragment(create: () -> Fragment) {
    beginTransaction().replace(R.id.players_container, create()).commit()
}

/** Opens the app's page in the store app, or on the store's web site where there is none. */
fun Activity.openStorePage() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}
