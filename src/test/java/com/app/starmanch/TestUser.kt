package com.app.starmanch

import android.os.Looper
import androidx.lifecycle.LiveData
import com.app.starmanch.api.requestmodel.LoginRequestModel
import com.app.starmanch.api.requestmodel.SignupRequestModel
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.Status
import com.app.starmanch.custom.Event
import com.app.starmanch.repository.OnBoardRepository
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SharedPreferenceHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** A user signed up and logged in on the backend replacement through the app's repository; waiting helpers. */
object TestUser {
    private var count = 0

    /** Signs up a fresh user, logs in and keeps the answer the way LogInFragment does. */
    fun logIn(name: String) {
        val email = "$name${++count}.${System.nanoTime()}@example.com"
        await(OnBoardRepository.callSignUpAPI(SignupRequestModel(email, name, password = "secret1")))
        val login = await(OnBoardRepository.callLogInAPI(LoginRequestModel(email, password = "secret1", mobileToken = "fcm")))
        val prefs = SharedPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.setValue("PREF_IS_USER_LOGIN_BOOL", true)
        prefs.setValue("PREF_USER_ID", login.id.toString())
        prefs.setValue("PREF_BEARER_TOKEN", login.token)
        LoginHelper.setLoginResponse(login)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)

    /** Runs the main looper until the condition holds (at most 10 s). */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
        }
    }

    /** Waits for a repository answer and returns its data; fails on an error. */
    fun <T> await(live: LiveData<Event<APIResource<T>>>): T {
        var last: APIResource<T>? = null
        live.observeForever { last = it.peekContent() }
        await { last?.status != Status.LOADING }
        check(last!!.status == Status.SUCCESS) { "${last!!.status}: ${last!!.message}" }
        return last!!.data!!
    }
}
