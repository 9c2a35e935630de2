package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenvalor.truthordare.R

fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }

fun View.onClick(action: () -> Unit) = setOnClick(action)

/** Shows the fragment that [create] makes in the players container. */
fun FragmentManager.replaceFragment(create: () -> Fragment) {
    beginTransaction().replace(R.id.players_container, create()).commit()
}
