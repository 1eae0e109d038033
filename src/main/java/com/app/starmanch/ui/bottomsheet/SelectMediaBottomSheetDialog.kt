/*
 * Shows a camera option and a gallery option and reports the tap to a listener set by the host.
 * The dialog closes before the listener runs.
 */
package com.app.starmanch.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.starmanch.databinding.FragmentSelectMediaBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lets the user pick the photo source. The listener's model is PICK_IMAGE_FROM_CAMERA (1004) for
 * the camera and PICK_IMAGE_FROM_GALLERY (1005) for the gallery.
 */
class SelectMediaBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: FragmentSelectMediaBinding
    /**
     * The listener is kept only in this field and not in saved state, so an instance the framework
     * recreates has no listener, and taps on it only close the dialog.
     */
    private var imageChooseListener: ItemClickListener<Int>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectMediaBinding.inflate(inflater, container, false)
        binding.tvCamera.setOnClickListener(this)
        binding.tvGallery.setOnClickListener(this)
        return binding.root
    }

    fun setImageChooseListener(listener: ItemClickListener<Int>) {
        imageChooseListener = listener
    }

    override fun onClick(v: View) {
        dismiss()
        // Any view other than tvCamera counts as gallery; only the two option views are given this
        // click listener.
        val source =
            if (v == binding.tvCamera) Constants.PICK_IMAGE_FROM_CAMERA else Constants.PICK_IMAGE_FROM_GALLERY
        // The clicked view's id goes in viewIdRes, and position is always 0.
        imageChooseListener?.onItemClick(v.id, source, 0)
    }
}
