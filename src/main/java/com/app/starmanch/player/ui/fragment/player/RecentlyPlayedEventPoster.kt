/*
 * Whatever response and message it receives, posts the fixed string "recently played" to the
 * default EventBus, so String subscribers get it.
 */
package com.app.starmanch.player.ui.fragment.player

import com.app.starmanch.api.responsemodel.GeneralResponse

import org.greenrobot.eventbus.EventBus

class RecentlyPlayedEventPoster internal constructor() : (GeneralResponse, String) -> Unit {
    override fun invoke(response: GeneralResponse, message: String) {
        EventBus.getDefault().post("recently played")
    }
}
