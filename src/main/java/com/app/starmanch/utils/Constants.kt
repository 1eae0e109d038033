/*
 * Gathers the app's shared keys and codes in one object: preference keys, intent extra keys,
 * request codes, notification channels and IDs, API strings, tab and singing indices, adapter view
 * types and bundle keys. The key strings are only labels under which data is saved or passed.
 * Several of them differ from their constant names, such as PREF_USER_ID_INT holding
 * "PREF_USER_ID".
 */
package com.app.starmanch.utils

object Constants {
    /*SharedPreference Related Constants*/
    const val PREF_USER_ID_INT = "PREF_USER_ID"
    /**
     * Values are saved under these strings, so changing one leaves data stored under the old key
     * unreadable. LoginHelper reads PREF_LOGIN_DATA when it is first used.
     */
    const val PREF_LOGIN_DATA = "PREF_LOGIN_DATA"
    const val PREF_IS_LANGUAGE_SELECTED = "IS_LANGUAGE_SELECTED"
    const val PREF_IS_USER_LOGIN_BOOL = "PREF_IS_USER_LOGIN_BOOL"
    const val PREF_BEARER_TOKEN = "PREF_BEARER_TOKEN"
    const val PREF_FIREBASE_TOKEN = "PREF_FIREBASE_TOKEN"
    const val PREF_SHOW_LYRICS_BOOL = "PREF_SHOW_LYRICS_BOOL"
    const val PREF_CURRENTLY_SUBSCRIBED_PLAN = "CURRENTLY_SUBSCRIBED_PLAN"

    /*Extra key for values passing from one activity to another*/
    const val EXTRA_NOTIFICATION_DATA = "NOTIFICATION_DATA"
    /**
     * Extra keys only have to match between sender and receiver. Some drop the EXTRA_ prefix or
     * differ from their name, for example EXTRA_IS_OTHER_USER is "IS_OTHER_ALBUM".
     */
    const val EXTRA_EFFECTS_MODEL = "EXTRA_EFFECTS_MODEL"
    const val EXTRA_PITCH_MODEL = "EXTRA_PITCH_MODEL"
    const val EXTRA_VOLUME_MODEL = "EXTRA_VOLUME_MODEL"
    const val EXTRA_DATABASE_SINGING_INTERFACE_MODEL = "EXTRA_DATABASE_SINGING_INTERFACE_MODEL"
    const val EXTRA_LYRICS_PATH = "EXTRA_LYRICS_PATH"
    const val EXTRA_VIDEO_PATH = "VIDEO_PATH"
    const val EXTRA_MOBILE_NUMBER = "MOBILE_NUMBER"
    const val EXTRA_VIDEO_TRIM_DURATION = "VIDEO_TRIM_DURATION"
    const val EXTRA_ALBUM = "ALBUM_DATA"
    const val EXTRA_SINGING_INTERFACE_MODEL = "EXTRA_SINGING_INTERFACE_MODEL"
    const val EXTRA_FEED_DATA = "feed_data"
    const val EXTRA_FEED_ID = "FEED_ID"
    const val EXTRA_CONTRIBUTOR = "CONTRIBUTOR_DATA"
    const val EXTRA_GIFTER = "GIFTER_DATA"
    const val EXTRA_GIFT_DATA = "GIFT_DATA"
    const val EXTRA_CATEGORY_ID = "CATEGORY_ID"
    const val EXTRA_RECHARGE_POINTS_DATA = "POINTS_DATA"
    const val EXTRA_IS_OTHER_USER = "IS_OTHER_ALBUM"
    const val EXTRA_IS_ALL_ARTISTS = "IS_ALL_ARTISTS"
    const val EXTRA_USER_ID = "EXTRA_USER_ID"
    const val EXTRA_USER_DETAIL = "EXTRA_USER_DETAIL"
    const val EXTRA_SUBSCRIPTION_PLAN = "SUBSCRIPTION_PLAN"
    const val EXTRA_PLAYLIST_RESPONSE = "PLAYLIST_RESPONSE"
    const val EXTRA_TITLE = "WEB_TITLE"
    const val EXTRA_LINK = "WEB_LINK"
    const val EXTRA_COMMENT_DATA = "COMMENT_DATA"
    const val EXTRA_SELECTED_DUET_PART_INT = "EXTRA_SELECTED_DUET_PART"
    const val EXTRA_SELECTED_TAB_INT = "EXTRA_SELECTED_TAB_INT"
    const val EXTRA_OTHER_PERSONS_SELECTED_PART_INT = "EXTRA_OTHER_PERSONS_SELECTED_PART_INT"
    const val EXTRA_PLAYLIST_ACTION = "PLAYLIST_ACTION"
    const val EXTRA_TRACK_MODEL = "EXTRA_TRACK_MODEL"
    const val EXTRA_COUNTRY_CODE = "COUNTRY_CODE"
    const val EXTRA_FOLLOWER_FOLLOWING_COUNT = "FOLLOWER_COUNT"
    const val EXTRA_SELECTED_LANG = "SELECTED_LANG"
    const val EXTRA_SELECTED_PREVIEW_POS = "SELECTED_PREVIEW_POSITION"
    const val EXTRA_IS_FOLLOWER = "IS_FOLLWER"
    const val EXTRA_FROM_LOGIN = "FROM_LOGIN"
    const val EXTRA_COMING_FROM_INT = "COMING_FROM"
    const val EXTRA_IS_EQUALIZER_SUPPORTED_BOOL = "EXTRA_IS_EQUALIZER_SUPPORTED_BOOL"
    const val EXTRA_SHARE_PAGENAME = "pageName"

    /*     Request Codes*/
    const val FOLLOWER_REQUESTCODE = 1009
    /**
     * Request codes must stay unique among those a screen checks in its result callback. This
     * block spans 1003 to 1013 and the next spans 201 to 204, with no value shared.
     */
    const val ALBUM_DETAIL_REQUESTCODE = 1008
    const val TRIM_VIDEO_REQUESTCODE = 1007
    const val PICK_VIDEO_FROM_CAMERA = 1006
    const val PICK_IMAGE_FROM_GALLERY = 1005
    const val PICK_IMAGE_FROM_CAMERA = 1004
    const val PICK_IMAGE_REQUESTCODE = 1003
    const val DEFAULT_REQUEST_CODE = 201
    const val DUET_CHOOSER_REQUEST_CODE = 202
    const val COMMENT_LIST_REQUEST_CODE = 203
    const val SELECT_COUNTRY_REQUEST_CODE = 204
    const val RECHARGE_PAYMENT_REQUESTCODE = 1010
    const val RECHARGE_POINTS_REQUESTCODE = 1011
    const val VERIFY_OTP_REQUESTCODE = 1012
    const val PLAYLIST_DETAIL_REQUESTCODE = 1013

    const val RECOMMENDED = "recommended"

    //Notification Channel Id
    const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "star_download_channel"
    /**
     * Android keys notification settings by channel ID, so changing either string creates a
     * separate channel rather than renaming the old one.
     */
    const val PUSH_NOTIFICATION_CHANNEL_ID = "PUSH_NOTIFICATION_CESANO"

    //Notification ID
    const val DOWNLOAD_NOTIFICATION_ID = 1001


    /*Common API Related Strings*/
    const val ACTION_LIKE = "like"
    /**
     * These are values compared as sent, not keys, so their exact lowercase spelling matters.
     */
    const val ACTION_UNLIKE = "unlike"
    const val ACTION_REPOST = "repost"
    const val ACTION_FAVOURITE = "favourite"
    const val SOCIAL_PROVIDER_FACEBOOK = "facebook"

    const val SOCIAL_PROVIDER_GOOGLE = "google"


    /*Web Link Related Key*/
    const val SCREEN_ID = "screenId"

    /*Sign In Tabs Text*/
    const val TAB_SIGN_UP = 0
    /**
     * Tab indices are zero-based and consecutive: sign up 0, email 1, phone 2.
     */
    const val TAB_SIGN_IN_EMAIL = 1
    const val TAB_SIGN_IN_PHONE = 2

    /*Singing Type Related Keys*/
    const val SING_NORMAL = 0
    /**
     * Singing modes run 0 to 2, with normal first and then the two duet parts.
     */
    const val SING_DUET_PINK = 1
    const val SING_DUET_BLUE = 2



    /*Chat Related Keys*/
    const val SENT_MESSAGE = 0
    const val RECEIVED_MESSAGE = 1

    /**
     * Chat direction and image source both use 0 and 1, so each value only has meaning within its
     * own field.
     */
    const val IMAGE_TYPE_CAMERA = 0
    const val IMAGE_TYPE_GALLERY = 1

    /**
     * Voice defaults to 100, equal to AudioConstants.MAX_VOLUME, and music defaults to 30.
     */
    const val DEFAULT_VOICE_VOLUME = 100
    const val DEFAULT_MUSIC_VOLUME = 30

    /**
     * Measured in seconds, so code working in milliseconds needs 15 × 1000 = 15000.
     */
    const val ALBUM_VIDEO_TRIM_SIZE_IN_SECONDS = 15

    const val INAPP_LICENSE = "YOUR_INAPP_LICENSE_KEY"

    const val API_OFFSET_ITEM = 15


    // View types to build playing list nested recyclerview
    const val VIEW_TYPE_RECYCLE_ITEM = 0
    const val VIEW_TYPE_SHIMMER_ITEM = 1
    const val VIEW_TYPE_POPULAR_GROUP = 2
    const val VIEW_TYPE_TOP_STARS = 3
    const val VIEW_TYPE_LOADING = 4
    const val VIEW_TYPE_ITEM = 5
    const val VIEW_TYPE_MORE = 6
    /**
     * VIEW_TYPE_CHART_BUSTER (0) and VIEW_TYPE_TOP_TRACKS (1) reuse the values of
     * VIEW_TYPE_RECYCLE_ITEM and VIEW_TYPE_SHIMMER_ITEM. One adapter must therefore use only one
     * of these two sets.
     */
    const val VIEW_TYPE_CHART_BUSTER = 0
    const val VIEW_TYPE_TOP_TRACKS = 1

    //keys for party queue and messages and profile data
    const val PARTYQUEUELIBRARY = "partyQueueLibrary"
    const val PROFILE_DATA = "profile_data"
    const val PARTY_QUEUE_DATA = "party_queue_data"
    const val MESSAGE_DATA = "message_data"
    const val CONTESTS_DATA = "contests_data"
    const val SING_DATA = "sing_data"
    const val LIVE_JAMS_DATA = "live_jam_data"

    //preview activity
    const val EXTRA_FROM_PREVIEW_ACTIVITY = 1
    /**
     * These are values carried in an extra, not keys. Preview screens use 1 to 3, and singing
     * screens reuse 1 and 2, so each set is only meaningful under its own key.
     */
    const val EXTRA_FROM_VIDEO_PREVIEW_ACTIVITY = 2
    const val EXTRA_FROM_DUAL_VIDEO_PREVIEW_ACTIVITY = 3

    //Singing Interface Activity
    const val EXTRA_FROM_SINGLE_SINGING = 1
    const val EXTRA_FROM_DUET_SINGING = 2

}
