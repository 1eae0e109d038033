/*
 * Holds the fixed strings and codes the network layer is built from: response status values,
 * header names and relative endpoint paths. The Retrofit annotations in ApiCallInterface resolve
 * these paths against the client's base URL.
 */
package com.app.starmanch.api

object APIConstants {
    //API response status codes
    const val FAILURE = 0
    const val SUCCESS = 1
    const val TOKEN_EXPIRED = 3
    /**
     * "Authorization" is the standard HTTP header name. HEADER_ID is the literal header name id.
     */
    const val HEADER_AUTHORIZATION = "Authorization"
    const val HEADER_ID = "id"
    /**
     * Most paths end with a slash, and ApiCallInterface appends "{id}/" or "{id}/add/" straight
     * onto some of them. Without the slash the id would merge into the segment: playlist/ plus
     * {id}/ gives playlist/7/, but playlist plus {id}/ gives playlist7/.
     */
    const val API_USERS = "users/"
    const val API_MY_FEED = "feed/"
    const val API_USER_SEARCH = "user_search/"
    const val API_FEED_LIKE_LIST = "like/"
    const val API_FEED_COMMENT_LIST = "comment/"
    const val API_STATE = "state/"
    const val API_COUNTRY = "country/"
    const val API_SIGNUP = "signup/"
    const val API_GIFTS = "gifts"
    const val API_GET_GIFTS = "gifts/"
    /**
     * Same value as API_USER_SEARCH. The two are separate constants, so editing one leaves the
     * other still pointing at user_search/.
     */
    const val API_GET_USER_DETAIL = "user_search/"
    const val API_LOGIN = "login/"
    const val API_CHECK_VERSION = "version/"
    const val API_LANGUAGE = "language/"
    const val API_LANGUAGE_PREF = "language_pref/"
    const val API_PROFILE = "profile/"
    const val API_EDIT_PROFILE = "profile/edit/"
    const val API_ACCOUNT_SETTINGS = "account_settings/"
    const val API_SOCIAL_ACCOUNT_SETTINGS = "social_account_settings/"
    const val API_PASSWORD_RESET = "password_reset/"
    const val API_LOGOUT = "logout/"
    const val API_CHANGE_PASSWORD = "changepassword/"
    const val API_EDIT_ACCOUNT_SETTINGS = "account_settings/edit/"
    const val API_EDIT_PLAYLIST_ACCOUNT_SETTINGS = "playlist_account_settings/edit/"
    const val API_MOBILE_LOGIN = "mobile_login/"
    const val API_SEND_OTP = "otp_gen/"
    const val API_RECHARGE_POINTS = "rechargepoints/"
    const val API_VERIFY_MOBILE_NUMBER = "verify_mobile_token/"
    const val API_UPDATE_MOBILE_NUMBER = "update_mobile_number/"
    const val API_SOCIAL_LOGIN = "social_login/"
    const val API_PLAY_SONG = "play/"
    const val API_SUBSCRIPTION = "subscription/"
    const val API_USER_SUBSCRIPTION = "user_subscription/"
    const val API_CANCEL_SUBSCRIPTION = "user_subscription/cancel/"
    const val API_STRIPE = "stripe/"
    const val API_ARTIST = "artist/"
    const val API_ARTIST_PREF = "artist_pref/"
    const val API_PLAYLIST = "playlist/"
    const val API_STRIPE_TABLE = "stripetable/"
    const val API_OTHER_USER_PROFILE = "otherprofile/"
    const val API_FOLLOWER_FOLLOWING_LIST = "follow/"
    const val API_REMOVE_FOLLOWER = "removefollower/"
    const val API_UPDATE_SOCIAL_ACCOUNT_SETTINGS = "social_account_settings/edit/"
    const val API_REPORT_POST = "report/"
    const val API_BLOCKED_USERS_LIST = "blocked_user/"
    const val API_ADD_ALBUM = "album/"
    const val API_MYPOST = "mypost/"
    const val API_RECORDINGS = "myrecordings/"
    const val API_ACTION = "action"
    const val API_GLOBAL_SEARCH = "search/"
    const val API_NOTIFICATION = "notification/"
    const val API_NOTIFICATION_DELETE = "notification/delete/"
    const val API_UPDATE_GENRE = "user_genre/"
    const val API_OTHER_USER_COLLABORATION = "collabs/"
    /**
     * Same value as API_RECORDINGS, so the two must be changed together if both are meant to
     * follow the same path.
     */
    const val API_MY_RECORDINGS = "myrecordings/"
    const val API_OTHER_USER_RECORDINGS = "recordings/"
    const val API_UPLOAD_COLLABORATION = "mycollabs/"
    const val API_MY_UPLOADED_TRACKS = "myuploadtracks/"
    const val API_TRACKS = "tracks/"

    //player
    const val API_CATEGORY_PLAYLIST = "home_playlist"
    /**
     * API_CATEGORY_TOP_ALBUM also serves as the prefix of the album-by-id path in
     * getTopAlbumsByIdList. API_PLAYLIST likewise prefixes every playlist/{id}/ call.
     */
    const val API_PLAYLIST_ONLY_SEARCH = "playlist_only/"
    const val API_CATEGORY_MOSTLY_CURATED = "curated_playlist/"
    const val API_CATEGORY_RECOMMENDED = "recommended_playlist/"
    const val API_CATEGORY_RECENT_PLAYLIST = "recent_playlist/"
    const val API_CATEGORY_TRENDING = "trending_playlist/"
    const val API_CATEGORY_TOP_ALBUM = "top_album/"
    const val API_CATEGORY_TOP_CHARTBUSTERS = "chartbuster_playlist/"
    const val API_PLAYLIST_SEARCH = "playlist_search/"

}
