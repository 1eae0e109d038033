/*
 * Creates the app's Retrofit API service on top of an OkHttp client. The client's interceptor adds
 * the stored user id to every request, and adds the stored bearer token while the user is logged
 * in. It reads each response body into memory to look for a session-expired status. On that status
 * it clears the stored login data and restarts the app at OnBoardActivity, then gives Retrofit a
 * copy of the response rebuilt from the buffered body. The companion's APIClient builds the
 * service on first access and returns the cached instance afterwards.
 */
package com.app.starmanch.api

import android.content.Intent
import com.app.starmanch.base.BaseApplication
import com.app.starmanch.ui.activity.OnBoardActivity
import com.app.starmanch.utils.SharedPreferenceHelper
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the single Retrofit service; it can only be reached through APIClient.
 */
class ApiHelperClass private constructor() {
    /**
     * Set once in init and read only by APIClient, which keeps the service and drops the
     * ApiHelperClass instance.
     */
    private var apiService: ApiCallInterface
    init {
        val logging = HttpLoggingInterceptor()
        // BODY logs headers, including Authorization, and full request and response bodies for
        // every call.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        // A timeout of zero means OkHttp never times out reads or writes, so only connecting is
        // limited, to one minute.
        val httpClient = OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(0, TimeUnit.MINUTES)
                .writeTimeout(0, TimeUnit.MINUTES)

        httpClient.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                val requestBuilder: Request.Builder = original.newBuilder()
                // Sent on every request, as an empty string when no user id is stored.
                requestBuilder.addHeader(
                    "id",
                    SharedPreferenceHelper.getInstance(BaseApplication.getApplicationContext())
                        .getValue("PREF_USER_ID", "")
                )
                val isLogin = SharedPreferenceHelper.getInstance(BaseApplication.getApplicationContext())
                    .getValue("PREF_IS_USER_LOGIN_BOOL", false)
                // The token is sent exactly as stored, so any scheme prefix must already be part
                // of the saved value.
                if (isLogin) {
                    requestBuilder.addHeader(
                        "Authorization",
                        SharedPreferenceHelper.getInstance(BaseApplication.getApplicationContext())
                            .getValue("PREF_BEARER_TOKEN", "")
                    )
                }
                val response = chain.proceed(requestBuilder.build())
                // string() consumes the body stream, which is why the response is rebuilt from
                // this string before it is returned.
                val body = response.body?.string()
                // A body that is not a JSON object with an integer "status", such as an error page or
                // an empty body, is passed on unchanged for Retrofit to report.
                val status = try {
                    JSONObject(body).optInt("status")
                } catch (e: JSONException) {
                    0
                }
                // Status 3 means the session is no longer valid: clear the login and return to onboarding
                if (status == APIConstants.TOKEN_EXPIRED) {
                    SharedPreferenceHelper.getInstance(BaseApplication.getApplicationContext())
                        .setValue("PREF_LOGIN_DATA", null)
                    SharedPreferenceHelper.getInstance(BaseApplication.getApplicationContext())
                        .setValue("PREF_IS_USER_LOGIN_BOOL", null)
                    SharedPreferenceHelper.getInstance(BaseApplication.getApplicationContext())
                        .setValue("PREF_BEARER_TOKEN", null)
                    val i = Intent(BaseApplication.getApplicationContext(), OnBoardActivity::class.java)
                    // NEW_TASK is required to start an activity from the application context, and
                    // CLEAR_TASK drops the existing back stack so logged-in screens cannot be
                    // reached with Back.
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    BaseApplication.getApplicationContext().startActivity(i)
                }
                val contentType = response.body?.contentType()
                return response.newBuilder().body(ResponseBody.create(contentType, body!!)).build()
            }
        })

        // The api.base.url system property overrides the default base URL, and Retrofit rejects a
        // base URL that does not end with a slash.
        val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://app-backend.example/api/"))
                .client(httpClient.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        apiService = retrofit.create(ApiCallInterface::class.java)
    }

    companion object {
        private var apiClient: ApiCallInterface? = null
        /**
         * The first read builds the service and every later read returns that same instance.
         */
        val APIClient: ApiCallInterface
            get() {
                if (apiClient == null) {
                    apiClient = ApiHelperClass().apiService
                }
                return apiClient!!
            }
    }

}
