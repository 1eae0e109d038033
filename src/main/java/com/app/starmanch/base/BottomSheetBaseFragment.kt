package com.app.starmanch.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.app.starmanch.R
import com.app.starmanch.custom.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * is base bottom sheet.
 * Holds the progress dialog and API resource handling of BaseFragment for bottom sheet dialogs,
 * plus link sharing.
 */
open class BottomSheetBaseFragment : BottomSheetDialogFragment() {
    private var progressDialog: Dialog? = null

    fun showProgressDialog() {
        // A dialog already showing is kept, so repeated LOADING updates never stack a second one.
        if (progressDialog?.isShowing == true)
            return
        progressDialog = Dialog(requireContext())
        progressDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog?.setContentView(R.layout.custom_progressbar)
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    fun hideProgressDialog() {
        if (progressDialog?.isShowing == true)
            progressDialog?.dismiss()
    }

    /**
     * Like the 4-parameter form, with nothing to do on failure.
     */
    fun <T> manageAPIResource(
        resource: APIResource<T>,
        isShowProgress: Boolean = true,
        successListener: (data: T, message: String) -> Unit
    ) {
        manageAPIResource(resource, isShowProgress, successListener) {}
    }

    fun <T> manageAPIResource(
        resource: APIResource<T>,
        isShowProgress: Boolean = true,
        successListener: (data: T, message: String) -> Unit,
        failureListener: () -> Unit
    ) {
        when (resource.status) {
            Status.LOADING -> if (isShowProgress) showProgressDialog()
            Status.ERROR -> {
                hideProgressDialog()
                val message = resource.message
                // An ERROR with a null message shows no toast and never calls failureListener.
                if (message != null) {
                    showToast(message)
                    failureListener()
                }
            }
            Status.NO_NETWORK -> {
                hideProgressDialog()
                showToast(R.string.no_network_available)
                failureListener()
            }
            else -> {
                hideProgressDialog()
                successListener(resource.data!!, resource.message.orEmpty())
            }
        }
    }

    /**
     * Receiver form of manageAPIResource, for handlers that start from the resource itself.
     */
    @JvmName("manageAPIResourceReceiver")
    fun <T> APIResource<T>.manageAPIResource(
        isShowProgress: Boolean,
        successListener: (data: T, message: String) -> Unit,
        failureListener: () -> Unit
    ) {
        this@BottomSheetBaseFragment.manageAPIResource(this, isShowProgress, successListener, failureListener)
    }

    /**
     * Shares a song or playlist link with a caption through the system share sheet.
     */
    fun shareDynamicLink(url: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "$title\n$url")
        startActivity(Intent.createChooser(intent, title))
    }
}
