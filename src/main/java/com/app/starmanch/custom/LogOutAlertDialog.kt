/*
 * Shows a logout confirmation dialog whose description text comes from the arguments bundle that
 * newInstance builds. onCreate reads that text, and onViewCreated puts it on the inflated layout
 * and wires both buttons to this fragment's onClick. Every tap on either button closes the dialog.
 * Only the Yes button then calls the LogoutClickListener, and that listener has to be set through
 * setListener.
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
import com.app.starmanch.databinding.DialogLogOutBinding

class LogOutAlertDialog : DialogFragment(), View.OnClickListener {

private lateinit var binding:DialogLogOutBinding
private var desc:String = ""
    companion object{
        const val  DESC = "DESCRIPTION"

        fun newInstance( desc:String):LogOutAlertDialog{
            val dialog = LogOutAlertDialog()
            val bundle = Bundle()
            bundle.putString(DESC,desc)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface LogoutClickListener{
        fun onLogOutClick()
    }

    private var listener: LogoutClickListener? = null
    fun setListener(listener: LogoutClickListener){
        this.listener = listener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing DESC key both fall back to an empty description.
        desc = arguments?.getString(DESC)?:""
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // A transparent window background lets the inflated layout's own background set the
            // visible shape.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            dialog?.window!!.setWindowAnimations(R.style.dialog_animation_fade);
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent and is not attached, because the dialog's window
        // hosts the returned root view.
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_log_out,null,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDescription.text = desc
        binding.btnNo.setOnClickListener(this)
        binding.btnYes.setOnClickListener(this)
    }

    override fun onClick(v:View?) {
        // The dialog is dismissed before the branch runs, so it closes on either button, including
        // a view matching neither id.
        dismiss()
        when {
            v?.id == binding.btnNo.id -> {}
            v?.id == binding.btnYes.id -> {
                // If no listener was set, Yes only closes the dialog.
                listener?.onLogOutClick()
            }
        }
    }
}
