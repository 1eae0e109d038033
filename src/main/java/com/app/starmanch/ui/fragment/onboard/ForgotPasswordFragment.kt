/*
 * Validates the typed email, asks OnBoardViewModel to send the reset request, and returns to the
 * previous screen once the response is handled. The view model is scoped to the activity, so it
 * outlives this fragment's view, while the observer is tied to the view's lifecycle.
 */
package com.app.starmanch.ui.fragment.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.starmanch.R
import com.app.starmanch.api.requestmodel.ForgotPasswordRequestModel
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.hideKeyboard
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.FragmentForgotPasswordBinding
import com.app.starmanch.utils.Validator
import com.app.starmanch.viewmodel.OnBoardViewModel

/**
 * Asks the server to send a password-reset link to the given email, then goes back to login.
 */
class ForgotPasswordFragment : BaseFragment(), View.OnClickListener {

    private val onBoardViewModel by activityViewModels<OnBoardViewModel>()

    private lateinit var binding: FragmentForgotPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handed to the layout binding as its click listener; onClick below tells the views apart
        // by id.
        binding.clickListener = this
        onBoardViewModel.forgotPasswordResponse.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                manageAPIResource(it) { _, message ->
                    showToast(message)
                    // Navigates up only from within the block passed to manageAPIResource, after
                    // the server's message is shown.
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onClick(v: View) {
        // The keyboard is hidden on every click, before the id decides what to do.
        hideKeyboard(v)
        when (v.id) {
            R.id.iv_back -> findNavController().navigateUp()
            R.id.text_send_link -> {
                // The text is checked as typed and sent through toString() without trimming.
                if (Validator.isEmailValid(binding.tieEmail.text)) {
                    onBoardViewModel.callForgotPasswordAPI(ForgotPasswordRequestModel(binding.tieEmail.text.toString()))
                } else {
                    showToast(R.string.enter_valid_email)
                }
            }
        }
    }
}
