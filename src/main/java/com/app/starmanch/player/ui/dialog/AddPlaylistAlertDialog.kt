package com.app.starmanch.player.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.starmanch.R
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.DialogAddPlaylistBinding

/**
 * Asks for a playlist name. A title passed to newInstance pre-fills the field (rename); null starts
 * it empty (create). OK with a blank name is refused and keeps the dialog open.
 */
class AddPlaylistAlertDialog : DialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogAddPlaylistBinding
    private var title: String? = null

    /**
     * The listener is kept only in this field, as in AlertFragment. A recreated dialog has none
     * until setListener is called again.
     */
    private var listener: AddPlaylistListener? = null

    interface AddPlaylistListener {
        fun onPlaylistAdded(title: String)
    }

    companion object {
        const val TITLE = "TITLE"

        fun newInstance(title: String?): AddPlaylistAlertDialog {
            val dialog = AddPlaylistAlertDialog()
            val args = Bundle()
            args.putString(TITLE, title)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(TITLE)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window!!.setWindowAnimations(R.style.dialog_animation_fade)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddPlaylistBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etPlaylistName.setText(title)
        binding.btnCancel.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view == binding.btnOk) {
            val name = binding.etPlaylistName.text?.toString()?.trim().orEmpty()
            if (name.isEmpty()) {
                showToast(R.string.enter_valid_name)
                return
            }
            dismiss()
            listener?.onPlaylistAdded(name)
        } else {
            dismiss()
        }
    }

    fun setListener(listener: AddPlaylistListener) {
        this.listener = listener
    }
}
