/*
 * Extension helpers for activities, fragments, views and strings: toasts, screen navigation,
 * SharedPreferences storage, styled spans, temporary media files, keyboard control, input checks
 * and dialogs. Navigation goes through gotoActivity, which the subscription dialog, the
 * login-redirect dialog and redirectFromLogin all call with different finish and clear-task flags.
 * Objects written by saveClassAsJson are read back by getPrefJsonAsClass or getLoginResponse, and
 * both sides must build Gson with the same SerializedExclusionStrategy and use the same key.
 * Fragment variants resolve their Context via requireActivity() or requireContext(), so they throw
 * if the fragment is not attached.
 */
package com.app.starmanch.custom

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.LoginResponse
import com.app.starmanch.base.BaseApplication
import com.app.starmanch.model.ShareSheet
import com.app.starmanch.player.api.responsemodel.LanguageResponse
import com.app.starmanch.player.ui.activity.ArtistListingActivity
import com.app.starmanch.player.ui.activity.LanguageListingActivity
import com.app.starmanch.player.ui.activity.MainPlayerActivity
import com.app.starmanch.player.ui.activity.SubscriptionActivity
import com.app.starmanch.player.utils.MusicPlayerRemote
import com.app.starmanch.ui.activity.OnBoardActivity
import com.app.starmanch.utils.Constants
import com.app.starmanch.utils.LoginHelper
import com.app.starmanch.utils.SerializedExclusionStrategy
import com.app.starmanch.utils.SharedPreferenceHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import timber.log.Timber

/**
 * showToast is a public function which is used to show toast inside the Activity
 *
 * @param id {Int}{ResourceId we show inside the toast}
 * @param length {Int}{For toast Toast.LENGTH_SHORT, Toast.LENGTH_LONG}
 */
fun Activity.showToast(id: Int, length: Int = Toast.LENGTH_LONG) {
    // Takes a string resource id, so the text is resolved from the activity's resources in the
    // current locale.
    Toast.makeText(
            this, id, length
    ).show();
}

/**
 * showToast is a public function which is used to show toast inside the Activity
 *
 * @param text {String}{String that we show inside the toast}
 * @param length {Int}{For toast Toast.LENGTH_SHORT, Toast.LENGTH_LONG}
 */
fun Activity.showToast(text: String, length: Int = Toast.LENGTH_LONG) {
    Toast.makeText(
            this, text, length
    ).show();
}

/**
 * showToast is a public function which is used to show toast inside the Fragment
 *
 * @param id {Int}{ResourceId we show inside the toast}
 * @param length {Int}{For toast Toast.LENGTH_SHORT, Toast.LENGTH_LONG}
 */
fun Fragment.showToast(id: Int, length: Int = Toast.LENGTH_LONG) {
    // requireActivity() throws IllegalStateException if the fragment is detached, so call this
    // only while the fragment is attached.
    Toast.makeText(
            requireActivity(), id, length
    ).show();
}

/**
 * showToast is a public function which is used to show toast inside the Fragment
 *
 * @param text {String}{String that we show inside the toast}
 * @param length {Int}{For toast Toast.LENGTH_SHORT, Toast.LENGTH_LONG}
 */
fun Fragment.showToast(text: String, length: Int = Toast.LENGTH_LONG) {
    Toast.makeText(
            requireActivity(), text, length
    ).show();
}

/**
 * Used to start the new activity from the activity
 */
fun <T> Activity.gotoActivity(
        activity: Class<T>,
        bundle: Bundle? = null,
        needToFinish: Boolean = true,
        clearAllActivity: Boolean = false,
        showTransitionAnimation: Boolean = true) {

    // Builds an explicit intent for the target class; the optional bundle is copied in as extras.
    val newActivity = Intent(
            this, activity
    )
    if (bundle != null) {
        newActivity.putExtras(bundle)
    }

    // CLEAR_TASK only takes effect alongside NEW_TASK, so the history wipe here comes mainly from
    // finishAffinity(), which finishes this activity and every activity below it in the same task
    // before the new one starts.
    if (clearAllActivity) {
        newActivity.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        finishAffinity()
    }
    startActivity(newActivity)

    // With the defaults (needToFinish true), the caller is closed, so Back from the new screen
    // does not return to it.
    if (needToFinish) {
        finish()
    }
    // The transition is overridden after startActivity and finish so that it applies to the
    // transition those calls just started.
    if (showTransitionAnimation)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}

/**
 * Used to start the new activity from the fragment
 */
fun <T> Fragment.gotoActivity(
        activity: Class<T>,
        bundle: Bundle? = null,
        needToFinish: Boolean = true,
        clearAllActivity: Boolean = false,
        showTransitionAnimation: Boolean = true) {

    val newActivity = Intent(
            requireActivity(), activity
    )
    if (bundle != null) {
        newActivity.putExtras(bundle)
    }

    if (clearAllActivity) {
        newActivity.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Same order as the activity version: the affinity is finished first, then the new screen
        // starts from the fragment.
        requireActivity().finishAffinity()
    }
    startActivity(newActivity)
    if (needToFinish) {
        requireActivity().finish()
    }
    if (showTransitionAnimation)
        requireActivity().overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_left
        )
}

/**
 * Used to store the values in the shared preference
 */
fun <T> Activity.savePreferenceValue(
        key: String,
        value: T
) {
    // The generic value is passed straight to the helper, which decides how each type is stored.
    SharedPreferenceHelper.getInstance(this).setValue(key, value)
}

/**
 * Used to store the values in the shared preference
 */
fun <T> Activity.saveClassAsJson(
        key: String,
        classObject: T
) {

    // Built with the same exclusion strategy as the readers below, so fields skipped on write are
    // also skipped on read.
    val gson: Gson =
            GsonBuilder().addSerializationExclusionStrategy(SerializedExclusionStrategy()).create()

    val rootObject = gson.toJson(
            classObject
    )
    SharedPreferenceHelper.getInstance(this).setValue(key, rootObject)
}


/**
 * reified T lets the anonymous TypeToken keep the full generic type, e.g. List<LanguageResponse>,
 * instead of an erased List.
 */
inline fun <reified T> Activity.getPrefJsonAsClass(key: String): T {
    val gson: Gson =
            GsonBuilder().addSerializationExclusionStrategy(SerializedExclusionStrategy()).create()
    return gson.fromJson(
            SharedPreferenceHelper.getInstance(this).getValue(key, ""), object : TypeToken<T>() {}.type
    )
}

/**
 * Non-generic reader for a stored LoginResponse; Gson may return null here, hence the nullable
 * return type.
 */
fun Activity.getLoginResponse(key: String): LoginResponse? {
    val gson: Gson =
            GsonBuilder().addSerializationExclusionStrategy(SerializedExclusionStrategy()).create()
    return gson.fromJson(
            SharedPreferenceHelper.getInstance(this).getValue(key, ""), LoginResponse::class.java
    )
}

/**
 * Used to store the values in the shared preference
 */
fun <T> Fragment.savePreferenceValue(
    key: String,
    value: T
) {
    SharedPreferenceHelper.getInstance(requireContext()).setValue(key, value)
}

/**
 * Used to get the values from the shared preference
 */
fun <T> Activity.getPreferenceValue(
    key: String,
    defaultValue: T
) =
        SharedPreferenceHelper.getInstance(this)
                .getValue(key, defaultValue)

/**
 * Used to get the values from the shared preference
 */
fun <T> Fragment.getPreferenceValue(
    key: String,
    defaultValue: T
) =
        SharedPreferenceHelper.getInstance(requireContext())
                .getValue(key, defaultValue)

/**
 * A helper function to convert the pixel to dp
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * A helper function to convert the dp to pixel
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Used to hide the keyboard
 */
fun Fragment.hideKeyboard(view: View) {
    // The as? cast yields null when the service is not an InputMethodManager, and the ?. call then
    // skips hiding.
    val inputMethodManager = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE)
            as? InputMethodManager
    // Flag 0 means no extra hide conditions; the window token must belong to a view that is
    // attached.
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Opens the system "App info" page for this package; requestCode lets onActivityResult recognise
 * the return, for example after a permission change.
 */
fun Fragment.openApplicationSettings(requestCode: Int = Constants.DEFAULT_REQUEST_CODE) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The URI has the form package:<packageName>, which the details-settings action needs to know
    // which app to show.
    intent.data = Uri.fromParts("package", requireActivity().packageName, null)
    startActivityForResult(intent, requestCode)
}

fun Activity.openApplicationSettings(requestCode: Int = Constants.DEFAULT_REQUEST_CODE) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.fromParts("package", packageName, null)
    startActivityForResult(intent, requestCode)
}

/**
 * Used to format the float value
 */
fun Float.twoDecimal(): String = String.format("%.02f", this)

/**
 * A extention function to create the clickable span inside the textview
 */
fun String.createClickableSpan(
        clickListener: (View) -> Unit, typeface: Typeface? = null
): SpannableString {

    val spannableString = SpannableString(
            this
    )

    // ClickableSpan only fires when the TextView has a movement method such as LinkMovementMethod.
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            clickListener(view)
        }

        /*
         * For setting the custom font to the spannable string
         */
        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link styling (link colour, underline) before the optional
            // typeface replaces the font.
            super.updateDrawState(ds)
            typeface?.let { ds.typeface = typeface }
        }
    }
    // The span covers the whole string, from 0 to its length, so any tap on the text calls
    // clickListener.
    spannableString.setSpan(
            clickableSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * A helper functio to create the spannable string with font color and custom font
 */
fun String.createCustomFontColorSpan(
        typeface: Typeface?,
        colorResourceId: Int = R.color.colorPrimary,
        context: Context? = null
): SpannableString {

    val spannableString = SpannableString(
            this
    )
    // The typeface span is always applied, while the colour span below is added only when a
    // context is passed in.
    spannableString.setSpan(
            CustomTypefaceSpan(
                    typeface
            ), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Without a context, colorResourceId is ignored and the text keeps the TextView's colour.
    context?.let {
        spannableString.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                context!!, colorResourceId
                        )
                ), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * Splits the text at firstIndex, e.g. "Hello World" with 5 gives "Hello" in demi-bold and " World"
 * in regular; firstIndex must lie between 0 and the text length.
 */
fun makePartOfTextBold(tobeBold: String, firstIndex: Int): SpannableStringBuilder {
    val stringBuilder = SpannableStringBuilder(tobeBold)
    // EXCLUSIVE_INCLUSIVE extends a span over text inserted at its end, so appended text takes the
    // regular font.
    stringBuilder.setSpan(
            CustomTypefaceSpan(
                    ResourcesCompat.getFont(
                            BaseApplication.applicationContext,
                            R.font.avenir_next_demi_bold
                    )
            ), 0, firstIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )

    stringBuilder.setSpan(
            CustomTypefaceSpan(
                    ResourcesCompat.getFont(
                            BaseApplication.applicationContext,
                            R.font.avenir_next_regular
                    )
            ), firstIndex, tobeBold.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )

    return stringBuilder
}


/**
 * Blank means empty or whitespace only, so "  " counts as blank.
 */
fun CharSequence?.checkIsNullOrBlank(): Boolean = this == null || this.isBlank()

fun String.formatWithDoubleQuotes(): String {
    return "\"${this}\""
}

fun String.formatWithSingleQuotes(): String {
    return "\'${this}\'"
}


/**
 * Debug helper that logs every extra as "key -> value", or one line when the intent has no extras
 * bundle.
 */
fun Intent.printAllTheExtras() {
    extras?.let { bundle ->
        val extraKeys = bundle.keySet()
        extraKeys?.let {
            for (key in it) {
                Timber.d(key + " -> " + bundle[key])
            }
        }
    } ?: run {
        Timber.d("There is no extra in the intent")
    }
}

/**
 * Concatenating this writes "null" for a null receiver instead of throwing.
 */
fun Any?.print(title: String = "") {
    Timber.d("Print " + title + " ---> " + this);
}


/**
 * Checks first so that an unchanged visibility is not set again.
 */
fun View.visible() {
    if (visibility != View.VISIBLE)
        visibility = View.VISIBLE
}

fun View.gone() {
    if (visibility != View.GONE)
        visibility = View.GONE
}

/**
 * Creates a uniquely named empty file such as JPEG_<millis>_<random>.jpg in the app's external
 * Pictures directory.
 */
@Throws(IOException::class)
fun Activity.createImageFile(): File {
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // getExternalFilesDir returns null when shared storage is unavailable, in which case !! throws
    // a NullPointerException.
    return File.createTempFile("JPEG_${Calendar.getInstance().timeInMillis}_", ".jpg", storageDir!!)
}

@Throws(IOException::class)
fun Fragment.createImageFile(): File {
    val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile("JPEG_${Calendar.getInstance().timeInMillis}_", ".jpg", storageDir!!)
}

/**
 * Writes the bitmap into a new temporary file in the app's Pictures directory; a null bitmap
 * leaves the file empty.
 */
@Throws(IOException::class)
fun Activity.getFileFromBitmap(bitmap : Bitmap?): File {
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    val file = File.createTempFile("JPEG_${Calendar.getInstance().timeInMillis}_", ".jpg", storageDir!!)
    try {
        file.createNewFile()
        val bos = ByteArrayOutputStream();
        // The quality argument 0 is ignored for PNG, which is lossless.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 0, bos);
        val bitmapData = bos.toByteArray();
        //write the bytes in file
        FileOutputStream(file).use { fos ->
            fos.write(bitmapData);
            fos.flush();
        }
    } catch (e: IOException) {
        // IOExceptions while writing are only logged, so the file is still returned, possibly
        // empty or partly written.
        e.printStackTrace()
    }
    return file
}

/**
 * Same naming scheme as createImageFile but with a VID_ prefix and .mp4 suffix.
 */
@Throws(IOException::class)
fun Activity.createVideoFile(): File {
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile("VID_${Calendar.getInstance().timeInMillis}_", ".mp4", storageDir!!)
}

/**
 * Example: "hip_hop-music" becomes "Hip hop music"; only the first character is upper-cased.
 */
fun String.toNormalCase() : String{
    return this.replace("_" , " ").replace("-" , " ").capitalize(Locale.getDefault())
}

/**
 * The receiver is a directory path; any existing file with that name is deleted first, so the
 * caller always gets a new, empty file.
 */
@Throws(IOException::class)
fun String.createFileInThisDirectory(fileName: String): File {
    val file = File(this, fileName)

    if (file.exists())
        file.delete()

    if (!file.exists())
        file.createNewFile()

    return file
}

/**
 * Reads the clip length in milliseconds and compares it with the configured limit in seconds times
 * 1000.
 */
@Throws(IOException::class)
fun Activity.isSelectedVideoTimeExceeded(uri: Uri): Boolean {
    var isTooLarge :Boolean

    val mediaMetadataRetriever = MediaMetadataRetriever();
    mediaMetadataRetriever.setDataSource(
            this, uri
    )

    // extractMetadata returns the duration as a string of milliseconds, so a limit of N seconds
    // becomes N*1000 ms.
    isTooLarge = mediaMetadataRetriever.extractMetadata(
            MediaMetadataRetriever.METADATA_KEY_DURATION
    ).toLong() > Constants.ALBUM_VIDEO_TRIM_SIZE_IN_SECONDS * 1000;
    // The retriever holds native resources and is released once the duration has been read.
    mediaMetadataRetriever.release()

    return isTooLarge
}


/**
 * Decides only from the file name's extension, e.g. "photo.png" gives image/png and true, while an
 * unknown extension gives no type and false.
 */
fun Activity.isThisImageFile(path : String?) : Boolean {

    val contentType = URLConnection.guessContentTypeFromName(path)

    return !contentType.isNullOrEmpty() && contentType.startsWith("image" )
}

fun Activity.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE)
            as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}


/**
 * Uses the view's own context and window token, so no activity or fragment is needed.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE)
            as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}
/**
 * Shares shareUrl as plain text aimed at one app, set by model.packageName; if that app cannot
 * handle it, a store page for the app is opened instead.
 */
fun Intent.shareUrlSocialMedia(context: Context, model: ShareSheet, shareUrl: String?){
    type = "text/plain"
    putExtra(Intent.EXTRA_TEXT, "Wow!! Check out this singer in StarManch \n$shareUrl")
    // Setting the package restricts resolution to that app only, so resolveActivity returns null
    // when it is not installed.
    `package` = model.packageName
    resolveActivity(context.packageManager)
    val chooser = Intent.createChooser(this, null)
    if (resolveActivity(context.packageManager) != null)
        context.startActivity(chooser)
    else {
        // First tries the market: scheme handled by an installed store app.
        val appPackageName = model.packageName // package name of the app
        try {
            context.startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
            ))
        } catch (anfe: ActivityNotFoundException) {
            // Reached when no app handles market: links; the https store page opens in a browser
            // instead.
            context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

}

/**
 * Making the field focusable in touch mode and requesting focus comes first, because the input
 * method only attaches to a focused view.
 */
fun EditText.showSoftInputLayout() {
    this.isFocusableInTouchMode = true
    requestFocus()
    val imm = this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
    imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}


/**
 * Accepts a two-digit month from 01 to 12, a slash and two digits; find() matches anywhere in the
 * string, so extra text around it is allowed.
 */
fun String.validateCardExpiryDate(): Boolean {
    val regex = "(?:0[1-9]|1[0-2])/[0-9]{2}" ;
    val pattern: Pattern = Pattern.compile(regex);
    val matcher: Matcher = pattern.matcher(this);
    return matcher.find();
}

/**
 * Expects "code-number"; the first two parts split on "-" fill the two fields after trimming, and
 * a null receiver leaves both fields unchanged.
 */
fun String?.setMobileNumberWithCode(
    countryCode : TextInputEditText ,
    mobileNumber : TextInputEditText ,
){
    this?.let {
        // A string without a "-" has only one part, so phnArr[1] throws IndexOutOfBoundsException.
        val phnArr = it.split("-")
        countryCode.setText(phnArr[0].trim())
        mobileNumber.setText(phnArr[1].trim())
    }
}


/**
 * For mobile number validation
 */
fun Fragment.isMobileValidation(phoneNumber: String): Boolean {
    // Empty input and input shorter than 8 characters each show their own toast and return false;
    // e.g. "1234567" fails the length check.
    when {
        phoneNumber.isEmpty() -> {
            showToast(R.string.enter_valid_phone_number)
        }
        phoneNumber.length < 8 -> {
            showToast(R.string.enter_valid_phone_number_length)
        }
        else -> {
            return true
        }
    }
    return false
}


/**
 * Joins the names with ", ", e.g. [English, Hindi] gives "English, Hindi"; null or empty lists
 * give "".
 */
fun List<LanguageResponse>?.getSelectedLanguagesStr(): String {
    val languages = StringBuilder("")
    if (this.isNullOrEmpty())
        return ""
    this.let {
        for(i in 0..(it.size - 1)){
            languages.append(it[i].name)
            if (i != it.size - 1) {
                languages.append(", ");
            }
        }
    }
    return languages.toString()
}

/**
 * For download alert dialog
 */
fun Fragment.showDownloadAlertDialog(
        activity: Activity,
        title: String,
        message: String,
        negativeButton: String,
        positiveButton: String

) {
    // The positive button opens the subscription screen over the current one without finishing it
    // or animating, and the negative button only dismisses.
    MaterialAlertDialogBuilder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton) { _, _ ->
                activity.gotoActivity(
                    SubscriptionActivity::class.java,
                    needToFinish = false,
                    clearAllActivity = false,
                    showTransitionAnimation = false
                )


            }
            .setNegativeButton(negativeButton) { _, _ ->
            }
            .show()

}

/**
 * The dialog is built on the activity argument, not on the receiver, and navigation also goes
 * through that argument.
 */
fun Activity.redirectToLoginAlertDialog(
    activity: Activity,
    title: Int,
    message: Int,
    negativeButton: Int,
    positiveButton: Int
) {
    MaterialAlertDialogBuilder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButton) { _, _ ->
            if (MusicPlayerRemote.isPlaying) {
                MusicPlayerRemote.pauseSong()
                MusicPlayerRemote.musicService?.stopSelf()
            }
            activity.gotoActivity(
                OnBoardActivity::class.java,
                needToFinish = false
            )
        }
        .setNegativeButton(negativeButton) { _, _ ->

        }
        .show()

}

/**
 * Routes a logged-in user to the first missing setup step; every branch finishes the current
 * screen and clears the task.
 */
fun Activity.redirectFromLogin(){
    when {
        // If no login response is stored, null == false is false for both checks, so the user goes
        // straight to the main player.
        LoginHelper.getLoginResponse()?.isLanguageSelected == false -> {
            gotoActivity(
                    LanguageListingActivity::class.java,
                    bundleOf("FROM_LOGIN" to true),
                    true,
                    true,
                    true
            )
        }
        // Reached only when languages are selected but artists are not; the extras mark the entry
        // as coming from login and ask for all artists.
        LoginHelper.getLoginResponse()?.isArtistSelected == false -> {
            gotoActivity(
                    ArtistListingActivity::class.java,
                    bundleOf("FROM_LOGIN" to true, "IS_ALL_ARTISTS" to true),
                    true,
                    true,
                    true
            )
        }
        else -> {
            gotoActivity(MainPlayerActivity::class.java, null, true, true, true)
        }
    }
}
