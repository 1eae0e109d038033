/*
 * Singleton completion listener for a Play Core Task whose result type is Void.
 */
package com.app.starmanch.player.ui.fragment.player

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

internal object ReviewRequestCompleteListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {}
}
