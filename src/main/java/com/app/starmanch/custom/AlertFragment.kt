/*
 * Shows a confirmation dialog with a description and two buttons. newInstance stores the texts in
 * the arguments Bundle, onCreate reads them back with string-resource fallbacks, and onViewCreated
 * puts them on the bound views and wires both buttons to onClick. Any button dismisses the dialog,
 * and only Yes reaches the listener given to setListener.
 */
package com.app.starmanch.custom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.app.starmanch.R
import com.app.starmanch.databinding.DialogAlertFragmentBinding

class AlertFragment : DialogFragment(),
    View.OnClickListener {
    private lateinit var desc: String
    private lateinit var yes: String
    private lateinit var no: String

    private lateinit var binding: DialogAlertFragmentBinding

    private var listener: AlertFragment.AlertDialogClickListener? = null

    interface AlertDialogClickListener {
        fun onYesClick()
    }

    companion object {

        const val DESC = "DESCRIPTION"
        const val YES = "YES"
        const val NO = "NO"

        /**
         * yes and no default to empty strings, which onCreate replaces with str_yes and str_no, so
         * callers may pass only desc.
         */
        fun newInstance(desc: String, yes: String = "", no: String = ""): AlertFragment {
            val alertDialog = AlertFragment()
            val args = Bundle()
            args.putString(DESC, desc)
            args.putString(YES, yes)
            args.putString(NO, no)
            alertDialog.arguments = args
            return alertDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        desc = arguments?.getString(DESC) ?: ""
        yes = arguments?.getString(YES) ?: getString(R.string.str_yes)
        no = arguments?.getString(NO) ?: getString(R.string.str_no)
        // An empty string passed to newInstance is non-null, so the elvis fallback above never
        // applies to it; these checks give it the resource text too.
        if (yes.isEmpty()) yes = getString(R.string.str_yes)
        if (no.isEmpty()) no = getString(R.string.str_no)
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
    ): View? {
        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // DialogFragment adds it to its dialog itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_alert_fragment, null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDescription.text = desc
        binding.btnNo.text = no
        binding.btnYes.text = yes

        binding.btnNo.setOnClickListener(this)
        binding.btnYes.setOnClickListener(this)


    }

    /**
     * dismiss runs first for either button; No returns without a callback, and Yes calls
     * onYesClick only if a listener was set.
     */
    override fun onClick(view: View?) {
        dismiss()
        when {
            view?.id == binding.btnNo.id -> return
            view?.id == binding.btnYes.id -> listener?.onYesClick()
        }
    }

    /**
     * The listener is held only in this field, not in the arguments.
     */
    fun setListener(listener: AlertFragment.AlertDialogClickListener) {
        this.listener = listener
    }

}
