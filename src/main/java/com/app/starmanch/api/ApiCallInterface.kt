/*
 * Declares the app's REST calls as a Retrofit service interface. Each method's annotation names an
 * HTTP verb and a path, mostly taken from APIConstants. Its parameters become the body, multipart
 * parts, path segments or query values. Every call returns an RxJava Single that yields one
 * decoded response or an error. Calls that return data wrap it in BaseResponseModel with the
 * payload type, while the others return GeneralResponse.
 */
package com.app.starmanch.api

import com.app.starmanch.api.requestmodel.AddAmountRequestModel
import com.app.starmanch.api.requestmodel.ForgotPasswordRequestModel
import com.app.starmanch.api.requestmodel.LoginRequestModel
import com.app.starmanch.api.requestmodel.LogoutRequestModel
import com.app.starmanch.api.requestmodel.SendOtpRequestModel
import com.app.starmanch.api.requestmodel.SignupRequestModel
import com.app.starmanch.api.requestmodel.StripeRequestModel
import com.app.starmanch.api.requestmodel.VerifyMobileNumberRequestModel
import com.app.starmanch.api.responsemodel.AddWalletResponse
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.api.responsemodel.ProfileResponseModel
import com.app.starmanch.api.responsemodel.StripePaymentResponse
import com.app.starmanch.api.responsemodel.VersionResponse
import com.app.starmanch.base.BaseResponseModel
import com.app.starmanch.player.api.requestmodel.AddToPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.ChangePasswordRequestModel
import com.app.starmanch.player.api.requestmodel.CreatePlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.EditPlaylistRequestModel
import com.app.starmanch.player.api.requestmodel.LanguagePrefRequestModel
import com.app.starmanch.player.api.requestmodel.PlaySongRequestModel
import com.app.starmanch.player.api.requestmodel.UpdateArtistPrefRequestModel
import com.app.starmanch.player.api.requestmodel.UpdateProfileSettingsRequestModel
import com.app.starmanch.player.api.requestmodel.UserSubscriptionRequestModel
import com.app.starmanch.player.api.responsemodel.ArtistResponseModel
import com.app.starmanch.player.api.responsemodel.CategoryDetailResponseModel
import com.app.starmanch.player.api.responsemodel.LanguageResponse
import com.app.starmanch.player.api.responsemodel.NotificationResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.player.api.responsemodel.PlaylistResponseModel
import com.app.starmanch.player.api.responsemodel.PlaylistSongsResponseModel
import com.app.starmanch.player.api.responsemodel.SearchResponseModel
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.player.model.SubscriptionModel
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiCallInterface {

    /*---------------------------------User Login signup logout-----------------------------------------------*/

    @GET(APIConstants.API_PROFILE)
    fun getProfile(): Single<BaseResponseModel<ProfileResponseModel>>

    /**
     * Sends a multipart PUT to profile/edit/. The avatar part carries its own name and headers
     * inside MultipartBody.Part, while the annotation names each text field. Retrofit skips null
     * parts, so a caller can send only the fields it changes.
     */
    @Multipart
    @PUT(APIConstants.API_EDIT_PROFILE)
    fun updatePlayerUserProfile(
        @Part avatar: MultipartBody.Part?, @Part("first_name") firstName: RequestBody?,
        @Part("gender") gender: RequestBody?, @Part("mobile_number") mobileNumber: RequestBody?
    ): Single<BaseResponseModel<ProfileResponseModel>>

    /**
     * Uses the playlist_account_settings/edit/ path. The converter configured on the Retrofit
     * instance turns the model into the request body.
     */
    @PUT(APIConstants.API_EDIT_PLAYLIST_ACCOUNT_SETTINGS)
    fun updateProfileSettings(@Body requestModel: UpdateProfileSettingsRequestModel): Single<GeneralResponse>

    /**
     * Same endpoint as updatePlayerUserProfile, but with only the avatar part, so no text fields
     * are sent.
     */
    @Multipart
    @PUT(APIConstants.API_EDIT_PROFILE)
    fun updateProfilePhoto(@Part avatar: MultipartBody.Part?): Single<BaseResponseModel<ProfileResponseModel>>

    /**
     * This path and the two below are string literals rather than APIConstants members, though
     * they equal API_SUBSCRIPTION, API_USER_SUBSCRIPTION and API_CANCEL_SUBSCRIPTION. Changing
     * those constants leaves these paths unchanged.
     */
    @GET("subscription/")
    fun getSubscriptionsList(): Single<BaseResponseModel<List<SubscriptionModel>>>

    /**
     * A GET with the id as a path segment: id "12" gives user_subscription/12/. A null id makes
     * Retrofit throw while building the request, so nothing is sent.
     */
    @GET("user_subscription/{id}/")
    fun renewSubscription(@Path("id") id: String?): Single<GeneralResponse>

    /**
     * Takes no arguments, so the request carries no subscription id in its path, query or body.
     */
    @GET("user_subscription/cancel/")
    fun cancelSubscription(): Single<GeneralResponse>

    /**
     * POSTs to user_subscription/, the base path that renewSubscription extends with an id and
     * reads with GET.
     */
    @POST(APIConstants.API_USER_SUBSCRIPTION)
    fun updateUserSubscription(@Body requestModel: UserSubscriptionRequestModel): Single<GeneralResponse>


    /**
     * This method and updateMobileNumber both send a SendOtpRequestModel. They post it to
     * different paths: otp_gen/ here and update_mobile_number/ below.
     */
    @POST(APIConstants.API_SEND_OTP)
    fun sendOtpForMobileLogin(@Body requestBody: SendOtpRequestModel): Single<GeneralResponse>

    @POST(APIConstants.API_UPDATE_MOBILE_NUMBER)
    fun updateMobileNumber(@Body requestModel: SendOtpRequestModel): Single<GeneralResponse>

    @POST(APIConstants.API_VERIFY_MOBILE_NUMBER)
    fun verifyMobileNumber(@Body requestBody: VerifyMobileNumberRequestModel): Single<GeneralResponse>

    /**
     * doMobileLogin, doSocialLogin and callLogInAPI take the same LoginRequestModel and return the
     * same LoginResponse wrapper. Only the path differs between them.
     */
    @POST(APIConstants.API_MOBILE_LOGIN)
    fun doMobileLogin(@Body requestBody: LoginRequestModel): Single<BaseResponseModel<LoginResponse>>

    @POST(APIConstants.API_LOGOUT)
    fun doLogout(@Body requestBody: LogoutRequestModel): Single<GeneralResponse>


    /**
     * Posts to stripe/ and decodes a StripePaymentResponse payload. addWalletAmount at the end
     * posts to the separate stripetable/ path.
     */
    @POST(APIConstants.API_STRIPE)
    fun uploadStripeToken(@Body requestBody: StripeRequestModel): Single<BaseResponseModel<StripePaymentResponse>>

    @POST(APIConstants.API_SOCIAL_LOGIN)
    fun doSocialLogin(@Body requestBody: LoginRequestModel): Single<BaseResponseModel<LoginResponse>>

    @POST(APIConstants.API_PASSWORD_RESET)
    fun forgotPasswordApi(@Body requestBody: ForgotPasswordRequestModel): Single<GeneralResponse>

    @POST(APIConstants.API_SIGNUP)
    fun callSignupAPI(@Body requestBody: SignupRequestModel): Single<GeneralResponse>

    @POST(APIConstants.API_LOGIN)
    fun callLogInAPI(@Body requestBody: LoginRequestModel): Single<BaseResponseModel<LoginResponse>>

    @POST(APIConstants.API_CHANGE_PASSWORD)
    fun changePassword(@Body requestModel: ChangePasswordRequestModel): Single<GeneralResponse>


    /*---------------------------------Player API-----------------------------------------------*/

    @GET(APIConstants.API_CATEGORY_PLAYLIST)
    fun getCategoryPlaylist(): Single<BaseResponseModel<List<PlaylistCategoryResponseModel>>>

    /**
     * Each paged category list below sends the page as a query. For example,
     * getTrendingCategoryList(2) requests trending_playlist/?page=2, and every one of them decodes
     * into CategoryDetailResponseModel.
     */
    @GET(APIConstants.API_CATEGORY_MOSTLY_CURATED)
    fun getCuratedCategoryList(
        @Query("page") pageNo: Int
    ): Single<BaseResponseModel<CategoryDetailResponseModel>>

    @GET(APIConstants.API_CATEGORY_RECOMMENDED)
    fun getRecommendedCategoryList(
        @Query("page") pageNo: Int
    ): Single<BaseResponseModel<CategoryDetailResponseModel>>

    @GET(APIConstants.API_CATEGORY_TRENDING)
    fun getTrendingCategoryList(
        @Query("page") pageNo: Int
    ): Single<BaseResponseModel<CategoryDetailResponseModel>>

    @GET(APIConstants.API_CATEGORY_TOP_CHARTBUSTERS)
    fun getChartBustersCategoryList(
        @Query("page") pageNo: Int
    ): Single<BaseResponseModel<CategoryDetailResponseModel>>

    @GET(APIConstants.API_CATEGORY_RECENT_PLAYLIST)
    fun getRecentPlayList(
        @Query("page") pageNo: Int
    ): Single<BaseResponseModel<CategoryDetailResponseModel>>

    @GET(APIConstants.API_CATEGORY_TOP_ALBUM)
    fun getTopAlbumsList(
        @Query("page") pageNo: Int
    ): Single<BaseResponseModel<CategoryDetailResponseModel>>

    /**
     * API_CATEGORY_TOP_ALBUM + "{id}/" is folded at compile time into top_album/{id}/. Retrofit
     * throws on a null id but omits a null page, so (5, null) requests top_album/5/ with no page
     * query.
     */
    @GET(APIConstants.API_CATEGORY_TOP_ALBUM + "{id}/")
    fun getTopAlbumsByIdList(
        @Path("id") id: Int?, @Query("page") pageNo: Int?
    ): Single<BaseResponseModel<CategoryDetailResponseModel>>

    /**
     * playlist/ serves several verbs: GET lists pages and POST creates. playlist/{id}/ is read
     * with GET, replaced with PUT or removed with DELETE.
     */
    @GET(APIConstants.API_PLAYLIST)
    fun getPlaylist(@Query("page") pageNo: Int): Single<BaseResponseModel<PlaylistResponseModel>>

    /**
     * Retrofit URL-encodes the search value. A null search drops the parameter, so the request
     * becomes plain playlist_only/.
     */
    @GET(APIConstants.API_PLAYLIST_ONLY_SEARCH)
    fun getPlaylistOnlySearchResponse(
        @Query("search") search: String?
    ): Single<BaseResponseModel<List<PlaylistResponse>>>

    /**
     * ("rock", 1) requests playlist_search/?search=rock&page=1. The result decodes as a
     * SearchResponseModel, unlike the plain list that getPlaylistOnlySearchResponse returns.
     */
    @GET(APIConstants.API_PLAYLIST_SEARCH)
    fun getPlaylistSearchResponse(
        @Query("search") search: String?, @Query("page") pageNo: Int
    ): Single<BaseResponseModel<SearchResponseModel>>

    @POST(APIConstants.API_PLAYLIST)
    fun createPlaylist(@Body requestModel: CreatePlaylistRequestModel): Single<BaseResponseModel<PlaylistResponse>>

    @PUT(APIConstants.API_PLAYLIST + "{id}/")
    fun updatePlaylistData(@Path("id") id: Int, @Body requestModel: EditPlaylistRequestModel): Single<BaseResponseModel<PlaylistResponse>>

    @DELETE(APIConstants.API_PLAYLIST + "{id}/")
    fun deletePlaylistData(@Path("id") id: Int): Single<GeneralResponse>

    /**
     * Shares the playlist/{id}/ path with update and delete, and only the HTTP verb tells them
     * apart. (7, 2) gives GET playlist/7/?page=2.
     */
    @GET(APIConstants.API_PLAYLIST + "{id}/")
    fun getPlaylistSongsById(
        @Path("id") id: Int, @Query("page") pageNo: Int
    ): Single<BaseResponseModel<PlaylistSongsResponseModel>>

    /**
     * Returns a list even though one id is passed. A null id throws before any request is sent.
     */
    @GET(APIConstants.API_TRACKS + "{id}/")
    fun getSongById(@Path("id") id: Int?): Single<BaseResponseModel<List<Song>>>

    /**
     * Both song edits POST the same AddToPlaylistRequestModel, and add/ or delete/ after the
     * playlist id picks the operation. Removing a song is therefore a POST, not a DELETE.
     */
    @POST(APIConstants.API_PLAYLIST + "{id}/add/")
    fun addSongToPlaylist(@Path("id") id: Int, @Body requestModel: AddToPlaylistRequestModel): Single<GeneralResponse>

    @POST(APIConstants.API_PLAYLIST + "{id}/delete/")
    fun deleteSongFromPlaylist(
        @Path("id") id: Int, @Body requestModel: AddToPlaylistRequestModel
    ): Single<GeneralResponse>


    @GET(APIConstants.API_ARTIST)
    fun getArtistsListing(
        @Query("page") pageNo: Int
    ): Single<BaseResponseModel<ArtistResponseModel>>

    /**
     * Shares the artist/ prefix with getArtistsListing. An artist's songs decode into
     * CategoryDetailResponseModel, like the category endpoints, and a null id throws.
     */
    @GET(APIConstants.API_ARTIST + "{id}/")
    fun getArtistSongsByIdListing(
        @Path("id") id: Int?,
        @Query("page") pageNo: Int
    ): Single<BaseResponseModel<CategoryDetailResponseModel>>

    /**
     * The preference list reuses ArtistResponseModel. POST artist_pref/ adds preferences from the
     * model, and DELETE artist_pref/{id}/ removes one artist by id.
     */
    @GET(APIConstants.API_ARTIST_PREF)
    fun getArtistPrefListing(
        @Query("page") pageNo: Int
    ): Single<BaseResponseModel<ArtistResponseModel>>

    @POST(APIConstants.API_ARTIST_PREF)
    fun updateArtistPref(@Body requestModel: UpdateArtistPrefRequestModel): Single<GeneralResponse>

    @DELETE(APIConstants.API_ARTIST_PREF + "{id}/")
    fun removeArtistFromPref(
        @Path("id") id: Int?
    ): Single<GeneralResponse>

    /**
     * Sends PlaySongRequestModel to play/. Only the general outcome comes back.
     */
    @POST(APIConstants.API_PLAY_SONG)
    fun playSong(@Body requestModel: PlaySongRequestModel): Single<GeneralResponse>

    //Language Apis
    @GET(APIConstants.API_LANGUAGE)
    fun getLanguageList(): Single<BaseResponseModel<List<LanguageResponse>>>

    /**
     * Returns the same LanguageResponse list type as getLanguageList. updateLanguagePreference
     * writes to the same path with POST.
     */
    @GET(APIConstants.API_LANGUAGE_PREF)
    fun getLanguagePreferences(): Single<BaseResponseModel<List<LanguageResponse>>>

    @POST(APIConstants.API_LANGUAGE_PREF)
    fun updateLanguagePreference(@Body requestModel: LanguagePrefRequestModel): Single<GeneralResponse>


    // Miscellaneous Apis
    @GET(APIConstants.API_CHECK_VERSION)
    fun checkForVersion(): Single<BaseResponseModel<List<VersionResponse>>>

    /**
     * Paged with ?page=N like the other listings.
     */
    @GET(APIConstants.API_NOTIFICATION)
    fun getAllNotifications(
        @Query("page") pageNo: Int
    ): Single<BaseResponseModel<NotificationResponseModel>>

    /**
     * The DELETE carries no id, query or body.
     */
    @DELETE(APIConstants.API_NOTIFICATION_DELETE)
    fun deleteAllNotifications(): Single<GeneralResponse>

    /**
     * Posts to stripetable/ and decodes an AddWalletResponse payload.
     */
    @POST(APIConstants.API_STRIPE_TABLE)
    fun addWalletAmount(@Body requestBody: AddAmountRequestModel): Single<BaseResponseModel<AddWalletResponse>>


}
