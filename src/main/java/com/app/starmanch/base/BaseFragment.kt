/*
 * Gives fragments shared handling for screen feedback: a blocking progress dialog, toasts driven
 * by API result status, a permission-explanation dialog and a snackbar with an action. The
 * manageAPIResource overloads route each APIResource by its status, showing or hiding the single
 * progressDialog field that showProgressDialog and hideProgressDialog share. Callers are expected
 * to pass each status update in turn, so a LOADING call opens the dialog and the next non-loading
 * call closes it.
 */
package com.app.starmanch.base

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.app.starmanch.R
import com.app.starmanch.custom.showToast
import com.app.starmanch.listeners.PermissionListener
import com.app.starmanch.listeners.SnackbarListener
import com.google.android.material.snackbar.Snackbar

/**
 * is base Fragment.
 * This Fragment use for common methods for Fragments
 */

open class BaseFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds at most one live progress dialog, so repeated show calls while it is visible do
     * nothing.
     */
    private var progressDialog: Dialog? = null
    internal var cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    fun showProgressDialog() {
        // Returning here keeps a second dialog from being stacked over one already showing.
        if (progressDialog != null && progressDialog?.isShowing!!)
            return
        progressDialog = Dialog(requireContext())
        // The transparent background leaves only the custom_progressbar layout visible;
        // setCancelable(false) stops back presses from closing it.
        progressDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog?.setContentView(R.layout.custom_progressbar)
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    fun hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog?.isShowing!!)
                progressDialog?.dismiss()
        } catch (e: Throwable) {
            progressDialog?.dismiss()
            return
        }
        progressDialog?.dismiss()
    }

    fun <T> manageAPIResource(
        resource: APIResource<T>,
        isShowProgress: Boolean = true,
        successListener: (data: T, message: String) -> Unit
    ) {
        when (resource.status) {
            // With isShowProgress false, loading passes silently, yet later statuses still call
            // hideProgressDialog, which is harmless when no dialog is showing.
            Status.LOADING -> if (isShowProgress) showProgressDialog()
            Status.ERROR -> {
                hideProgressDialog()
                val message = resource.message
                if (message != null)
                    showToast(message)
            }
            Status.NO_NETWORK -> {
                hideProgressDialog()
                showToast(R.string.no_network_available)
            }
            else -> {
                hideProgressDialog()
                successListener(resource.data!!, resource.message.orEmpty())
            }
        }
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
                // failureListener runs on ERROR only when the error carries a message; a null
                // message means no toast and no callback.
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
                successListener(
                    resource.data!!,
                    if (resource.message.isNullOrEmpty()) "" else resource.message
                )
            }
        }
    }

    /**
     * message is a string resource id; only the OK button calls the listener, and Cancel just
     * closes the dialog.
     */
    fun showPermissionAlert(message: Int, listener: PermissionListener) {
        MaterialDialog(requireActivity()).apply {
            cancelOnTouchOutside(false)
            title(R.string.need_permission)
            message(message)
            positiveButton(R.string.ok) {
                this.dismiss()
                listener.onPermissionClick()
            }
            negativeButton(R.string.cancel) {
                this.dismiss()
            }
            show()
        }
    }

    /**
     * Does nothing by default; subclasses override it to react to swipe-to-refresh.
     */
    override fun onRefresh() {
    }

    protected fun showSnackbar(
        view: View,
        message: String,
        time: Int,
        snackbarListener: SnackbarListener
    ) {
        val snackbar = Snackbar.make(view, message, time)
        // The action label is fixed to the go-to-settings text, and tapping it hands control to
        // the listener.
        snackbar.setAction(getString(R.string.go_to_settings)) { snackbarListener.onSnackbarClick() }
        snackbar.setActionTextColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
        snackbar.show()
    }
}
