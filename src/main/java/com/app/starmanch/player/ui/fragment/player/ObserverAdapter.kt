package com.app.starmanch.player.ui.fragment.player

import androidx.lifecycle.Observer

// Adapts a Kotlin function to a LiveData Observer.
internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Each emitted value, including null, goes straight to the wrapped function.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
