package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeData(owner: LifecycleOwner, action: (T) -> Unit) = observe(owner, Observer { action(it) })
