package com.app.starmanch

import android.os.Looper
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SharedPreferenceHelper
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/** A fresh backend account, logged in and stored the way the login screens store it. */
object TestUser {
    fun api(method: String, path: String, body: String? = null, token: String? = null): JSONObject {
        val c = URL(TestBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", it) }
        body?.let { c.doOutput = true; c.outputStream.use { o -> o.write(it.toByteArray()) } }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    fun song(id: Int): Song =
        Gson().fromJson(api("GET", "tracks/$id/").getJSONArray("data").getJSONObject(0).toString(), Song::class.java)

    fun logIn(subscribed: Boolean = false): LoginResponse {
        val email = "u${UUID.randomUUID()}@test.example"
        val auth = """{"email":"$email","password":"secret1"}"""
        api("POST", "signup/", """{"email":"$email","password":"secret1","first_name":"Asha"}""")
        var data = api("POST", "login/", auth).getJSONObject("data")
        if (subscribed) {
            api("POST", "user_subscription/", """{"unique_id":"monthly"}""", data.getString("token"))
            data = api("POST", "login/", auth).getJSONObject("data")
        }
        val prefs = SharedPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.setValue("PREF_IS_USER_LOGIN_BOOL", true)
        prefs.setValue("PREF_USER_ID", data.getLong("user_id").toString())
        prefs.setValue("PREF_BEARER_TOKEN", data.getString("token"))
        prefs.setValue("PREF_LOGIN_DATA", data.toString())
        return Gson().fromJson(data.toString(), LoginResponse::class.java).also { LoginHelper.loginResponse = it }
    }
}

/**
 * Waits until the condition holds, running the main looper one task at a time (a player that keeps
 * posting cannot hold it) while real background threads run.
 */
fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    val looper = shadowOf(Looper.getMainLooper())
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        if (looper.isIdle) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10))
            Thread.sleep(10)
        } else {
            looper.runOneTask()
        }
    }
}

/** Runs the main looper as [waitUntil] does for [millis] ms, so late answers arrive before a check. */
fun waitFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    waitUntil { System.currentTimeMillis() > end }
}
