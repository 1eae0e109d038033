/*
 * Keeps the signed-in user's LoginResponse in memory, loading it once from the JSON saved under
 * PREF_LOGIN_DATA when the object is first used. The getter and setter only read or replace that
 * field.
 */
package com.app.starmanch.utils

import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.base.BaseApplication
import com.google.gson.GsonBuilder

object LoginHelper {
    // The JVM names keep these accessors apart from getLoginResponse()/setLoginResponse() below.
    @get:JvmName("loginResponse")
    @set:JvmName("loginResponse")
    var loginResponse: LoginResponse? = null
    private val gson =
        GsonBuilder().addSerializationExclusionStrategy(SerializedExclusionStrategy()).create()

    /**
     * Gson returns null for the empty default, so when no login is stored, loginResponse stays
     * null.
     */
    init {
        loginResponse = gson.fromJson(
            SharedPreferenceHelper.getInstance(BaseApplication.getApplicationContext()).getValue(
                Constants.PREF_LOGIN_DATA,
                ""
            ), LoginResponse::class.java
        )
    }

    fun getLoginResponse(): LoginResponse? {
        return loginResponse
    }

    fun setLoginResponse(loginResponse: LoginResponse?) {
        this.loginResponse = loginResponse
    }
}
