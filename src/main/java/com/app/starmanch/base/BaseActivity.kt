package com.app.starmanch.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import com.app.starmanch.R
import com.app.starmanch.custom.showToast

/**
 * is base Activity.
 * This Activity holds the progress dialog and API resource handling shared by the activities,
 * the same way BaseFragment does for fragments.
 */
open class BaseActivity : AppCompatActivity() {
    private var progressDialog: Dialog? = null

    fun showProgressDialog() {
        // A dialog already showing is kept, so repeated LOADING updates never stack a second one.
        if (progressDialog?.isShowing == true)
            return
        progressDialog = Dialog(this)
        progressDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog?.setContentView(R.layout.layout_progress_dialog)
        // Only hideProgressDialog closes it.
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
        withLoader: Boolean,
        hit: (data: T, message: String) -> Unit,
        failure: () -> Unit
    ) {
        this@BaseActivity.manageAPIResource(this, withLoader, hit, failure)
    }
}
