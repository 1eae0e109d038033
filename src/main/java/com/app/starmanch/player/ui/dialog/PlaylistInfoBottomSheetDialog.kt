/*
 * Shows a playlist's details in a bottom sheet and offers cancel, rename, delete, edit and share
 * actions. newInstance packs the PlaylistResponse and an action-type int into the arguments, and
 * onCreateView reads both back into the data binding. The binding also gets this fragment as its
 * click listener. Rename, delete and edit taps go to the listener given through setOnListener and
 * then close the sheet. Share passes the playlist's shareUrl to shareDynamicLink and leaves the
 * sheet open.
 */
package com.app.starmanch.player.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.starmanch.R
import com.app.starmanch.base.BottomSheetBaseFragment
import com.app.starmanch.databinding.BottomSheetPlaylistInfoBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.player.api.responsemodel.PlaylistResponse
import com.app.starmanch.utils.ActionType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PlaylistInfoBottomSheetDialog : BottomSheetBaseFragment(), View.OnClickListener {
    private lateinit var binding: BottomSheetPlaylistInfoBinding
    private lateinit var model: PlaylistResponse
    private var onClickListener: ItemClickListener<Int>? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here in onCreate, before the dialog is built, so the sheet uses
        // CustomBottomSheetDialogTheme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPlaylistInfoBinding.inflate(inflater, container, false)
        if (arguments != null) {
            // model is assigned only when arguments exist, and the share branch of onClick reads
            // it. The `!!` throws if the bundle lacks the PLAYLIST_RESPONSE key.
            model = arguments?.getParcelable("PLAYLIST_RESPONSE")!!
            // Bundle.getInt returns 0 when PLAYLIST_ACTION is absent.
            val type = arguments?.getInt("PLAYLIST_ACTION")
            binding.model = model
            binding.type = type

        }
        // The layout binds its views' clicks to this fragment, so every tap reaches onClick.
        binding.clickListener = this
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Show the sheet fully expanded
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With the peek height equal to the sheet's own height, the collapsed state is as tall
            // as the expanded one, so the sheet cannot rest half open.
            behavior.peekHeight = bottomSheet.height
        }
    }

    fun setOnListener(onClickListener: ItemClickListener<Int>) {
        this.onClickListener = onClickListener
    }

    companion object {
        /**
         * These keys must match the ones onCreateView reads.
         */
        fun newInstance(model: PlaylistResponse, type: Int): PlaylistInfoBottomSheetDialog {
            val fragment = PlaylistInfoBottomSheetDialog()
            val args = Bundle()
            args.putParcelable("PLAYLIST_RESPONSE", model)
            args.putInt("PLAYLIST_ACTION", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.tvCancel)
            dismiss()
        else if (v == binding.tvRename) {
            // The listener gets the clicked id plus an action code. Without a listener the sheet
            // just closes.
            onClickListener?.onItemClick(R.id.tv_rename, ActionType.RENAME, 0)
            dismiss()
        } else if (v == binding.tvDelete) {
            onClickListener?.onItemClick(R.id.tv_delete, ActionType.DELETE, 0)
            dismiss()
        } else if (v == binding.tvEdit) {
            onClickListener?.onItemClick(R.id.tv_edit, ActionType.EDIT, 0)
            dismiss()
        } else if (v == binding.tvSharePlaylist) {
            // A null shareUrl makes this tap do nothing, and the sheet stays open either way.
            model.shareUrl?.let { url-> shareDynamicLink(url,getString(R.string.chekout_my_cool_playlist)) }
        }
    }
}
