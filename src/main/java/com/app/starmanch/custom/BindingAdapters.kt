/*
 * Data binding adapters that turn layout attribute values into view state: Coil image loads with
 * per-screen placeholders, names and titles built from optional parts, formatted deposit and
 * comment-count labels, count-based visibility, and spinner or field preselection. Data binding
 * picks among adapters that share an attribute by view type and value type, so the android:src
 * overloads split on ImageView versus CircleImageView and on Int, String or File. Each adapter
 * acts only on the view it is given and keeps no state between calls.
 */
package com.app.starmanch.custom

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import coil.api.load
import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.RechargePoints
import com.app.starmanch.player.api.responsemodel.Song
import com.app.starmanch.utils.DateTimeUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.util.Calendar

/**
 * Chosen when android:src is bound to an Int, which is used as a drawable resource id.
 */
@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

/**
 * A non-empty url starts a Coil load that shows the player placeholder while loading and on
 * failure; an empty or null url leaves the current image untouched.
 */
@BindingAdapter("android:src")
fun setImageResources(imageView: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        url?.contains("http://")?.let {
            imageView.load(url) {
                placeholder(R.drawable.ic_player_placeholder)
                error(R.drawable.ic_player_placeholder)
            }
        }
    }
}

@BindingAdapter("android:srcPlaylistImage")
fun setPlaylistImage(imageView: ImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        url?.contains("http://")?.let {
            imageView.load(url) {
                placeholder(R.drawable.ic_album_place_holder)
                error(R.drawable.ic_album_place_holder)
            }
        }
    }
}

@BindingAdapter("android:srcNotificationImage")
fun setNotificationImage(imageView: ImageView, url: String?) {
    // Unlike the playlist adapter, an empty url falls back to the launcher icon.
    if (!TextUtils.isEmpty(url)) {
        url?.contains("http://")?.let {
            imageView.load(url) {
                placeholder(R.mipmap.ic_launcher)
                error(R.mipmap.ic_launcher)
            }
        }
    } else {
        imageView.setImageResource(R.mipmap.ic_launcher)
    }
}


@BindingAdapter("android:srcProfile")
fun setProfileImageResource(imageView: ImageView, url: String?) {
    // An empty url still loads the profile placeholder through Coil, so any earlier image is
    // replaced.
    if (!TextUtils.isEmpty(url)) {
        url?.contains("http://")?.let {
            imageView.load(url) {
                placeholder(R.drawable.ic_profile_placeholder)
                error(R.drawable.ic_profile_placeholder)
            }
        }
    } else {
        imageView.load(R.drawable.ic_profile_placeholder)
    }
}

@BindingAdapter("android:src")
fun setProfileImageResource(imageView: CircleImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        url?.contains("http://")?.let {
            imageView.load(url) {
                placeholder(R.drawable.ic_profile_placeholder)
                error(R.drawable.ic_profile_placeholder)
            }
        }
    } else {
        imageView.load(R.drawable.ic_profile_placeholder)
    }
}

@BindingAdapter("android:src")
fun setProfileImageResource(imageView: CircleImageView, uri: File) {
    imageView.load(uri) {
        placeholder(R.drawable.ic_profile_placeholder)
        error(R.drawable.ic_profile_placeholder)
    }
}

@BindingAdapter("changeBackGroundOnFocus")
fun changeBackGroundOnEditTextFocus(
    textInputEditText: TextInputEditText,
    changeBackGroundOnFocus: Boolean
) {
    // When false, no listener is installed. When true, the parent is captured once at bind time
    // and switches between the primary-border and icon-colour-border backgrounds as focus enters
    // and leaves.
    if (changeBackGroundOnFocus) {
        val parent = textInputEditText.parent
        textInputEditText.setOnFocusChangeListener { view, hasFocus ->
            if (parent != null && parent is View) {
                if (hasFocus)parent.setBackgroundResource(R.drawable.ic_round_corner_primary_border_bg)
                else parent.setBackgroundResource(R.drawable.ic_round_corner_edit_icon_color_border_bg)
            }

        }
    }
}

@BindingAdapter("android:postDate")
fun setPostUpdatedDate(textview: MaterialTextView, postedDate: String?) {
    if (!TextUtils.isEmpty(postedDate)) {
        // Parses the UTC timestamp in ISO form, then shows it relative to the current clock time;
        // a null conversion result sets the text to null.
        val date = DateTimeUtils.convertUtcToLocal(postedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        textview.text = date?.let { DateTimeUtils.fromNow(it.toLong(), Calendar.getInstance().timeInMillis) }
    }
}

@BindingAdapter("android:textComments")
fun handleViewAllCommentsText(textview: MaterialTextView, totalComments: Int) {
    // Shown only above three comments: 4 gives a visible label formatted with 4, while 3 or fewer
    // sets GONE so the view takes no space.
    if (totalComments > 3) {
        textview.visibility = View.VISIBLE
        textview.text = String.format(
            textview.context.getString(R.string.view_all_comments),
            totalComments
        )
    } else {
        textview.visibility = View.GONE
    }

}

@BindingAdapter("firstName", "lastName")
fun formatName(textView: AppCompatTextView, firstName: String?, lastName: String?) {
    // Empty parts are skipped: Ann and Lee give "Ann Lee", a first name alone gives "Ann " with a
    // trailing space, and both empty give empty text.
    var formattedName = StringBuilder()
    if (!firstName.isNullOrEmpty()) {
        formattedName.append("$firstName ")
    }

    if (!lastName.isNullOrEmpty()) {
        formattedName.append(lastName)
    }
    textView.text = formattedName
}

@BindingAdapter("firstName", "lastName", "title")
fun formatPostTitle(
    textView: AppCompatTextView,
    firstName: String?,
    lastName: String?,
    title: String?
) {
    val formattedName = StringBuilder()
    if (!firstName.isNullOrEmpty()) {
        formattedName.append("$firstName ")
    }

    if (!lastName.isNullOrEmpty()) {
        formattedName.append(lastName)
    }

    // The separator is added only when there is a title, so Ann, Lee and Trip give "Ann Lee -
    // Trip", while a title with no names gives " - Trip".
    if (!title.isNullOrEmpty()) {
        formattedName.append(" - ")
        formattedName.append(title)
    }

    textView.text = formattedName
}

@BindingAdapter("firstName", "lastName")
fun formatName(textView: TextInputEditText, firstName: String?, lastName: String?) {
    var formattedName = StringBuilder()
    if (!firstName.isNullOrEmpty()) {
        formattedName.append("$firstName ")
    }

    if (!lastName.isNullOrEmpty()) {
        formattedName.append(lastName)
    }
    textView.setText(formattedName)
}

@BindingAdapter("textDeposit")
fun handleDepositText(textview: MaterialTextView, model: RechargePoints?) {
    // A null model leaves the label as it is; the symbol and cash are joined with no space before
    // being formatted in.
    model?.let {
        textview.text = String.format(
            textview.context.getString(R.string.deposit_via_credit_debit_card),
            it.currencySymbol + it.cash
        )
    }

}

@BindingAdapter("textDeposit")
fun handleDepositText(textview: MaterialButton, model: RechargePoints?) {
    model?.let {
        textview.text = String.format(
            textview.context.getString(R.string.deposit_dynamic_amount),
            it.currencySymbol + it.cash
        )
    }
}

@BindingAdapter("android:src")
fun setAlbumImage(imageView: CircleImageView, url: String?) {
    if (!TextUtils.isEmpty(url)) {
        url?.contains("http://")?.let {
            imageView.load(url) {
                placeholder(R.drawable.ic_album_place_holder)
                error(R.drawable.ic_album_place_holder)
            }
        }
    } else {
        imageView.load(R.drawable.ic_album_place_holder)
    }
}

@BindingAdapter("countryCode")
fun handleCountryCodeText(textview: TextInputEditText, mobileNumber: String?) {
    if (!mobileNumber.isNullOrEmpty()) {
        // Takes the part before the first dash, so "+1-5550100" shows "+1", and a number with no
        // dash is shown whole; empty input shows the default country code string.
        val number = mobileNumber.split("-")
        textview.setText(number[0])
    } else textview.setText(textview.context.getString(R.string.india_country_code))

}

@BindingAdapter("seeAllVisibility")
fun setSeeAllVisibility(textview: MaterialTextView,list:List<Song>){
    // Visible only for more than three songs; an empty list or up to three songs hides it.
    if (!list.isNullOrEmpty()){
        if (list.size > 3){
            textview.visibility=View.VISIBLE
        }else {
            textview.visibility = View.GONE
        }

    }else textview.visibility=View.GONE
}

@BindingAdapter("setSpinnerSelectedItem")
fun setGenderSpinner(sp: AppCompatSpinner, selectedText: String?) {
    if (!selectedText.isNullOrEmpty()) {
        // Case-insensitive search of the gender array that selects the first match and returns. No
        // match leaves the spinner's selection unchanged, while empty text selects position 0.
        val menuList: Array<String> = sp.context.resources.getStringArray(R.array.genderList)
        val max = menuList.size
        var i = 0
        while (i < max) {
            if (menuList[i].equals(selectedText, ignoreCase = true)) {
                sp.setSelection(i)
                return
            }
            i++
        }
    } else sp.setSelection(0)

}
