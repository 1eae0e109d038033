/*
 * Lets the player change their password inside PlayerProfileActivity, using the
 * PlayerProfileViewmodel shared with that activity. Tapping the update button runs isValid. Only
 * if it passes are the trimmed current and new passwords sent through changePassword. The result
 * comes back on changePasswordResponse wrapped in an Event. The callback given to
 * manageAPIResource then shows the returned message and navigates back.
 */
package com.app.starmanch.player.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.app.starmanch.R
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.FragmentChangePasswordBinding
import com.app.starmanch.player.api.requestmodel.ChangePasswordRequestModel
import com.app.starmanch.player.ui.activity.PlayerProfileActivity
import com.app.starmanch.player.viewmodel.PlayerProfileViewmodel

class ChangePasswordFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentChangePasswordBinding
    /**
     * activityViewModels gives the same instance the hosting activity holds, so the response
     * stream lives beyond this fragment.
     */
    private val viewModel: PlayerProfileViewmodel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as PlayerProfileActivity).changeToolbarTitle(getString(R.string.change_password))
        binding.btnUpdate.setOnClickListener(this)
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        viewModel.changePasswordResponse.observe(viewLifecycleOwner,Observer{event->
            handleChangePasswordResponse(event)
        })
    }

    private fun handleChangePasswordResponse(event: Event<APIResource<GeneralResponse>>?) {
        // Only a non-null contentIfNotHandled is processed, so an Event yielding null here is
        // skipped.
        event?.contentIfNotHandled?.let { responseModelAPIResource ->
            manageAPIResource(responseModelAPIResource) { _, message ->
                showToast(message)
                requireActivity().onBackPressed()
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ChangePasswordFragment()
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnUpdate -> {
                if (isValid()) {
                    val oldPassword=binding.tieCurrentPassword.text?.trim().toString()
                    val newPassword=binding.tieNewPassword.text?.trim().toString()
                    // The request takes the new password first and the old one second.
                    viewModel.changePassword(ChangePasswordRequestModel(newPassword,oldPassword))
                }
            }
        }
    }

    // Checks the fields in order and reports only the first problem found
    private fun isValid(): Boolean {
        val oldPassword = binding.tieCurrentPassword.text
        val newPassword = binding.tieNewPassword.text
        val confirmPassword = binding.tieConfirmPassword.text
        // valid turns true only through the branch where confirmation matches; every other branch
        // leaves it false after one toast.
        var valid = false
        when {
            oldPassword.isNullOrEmpty() -> {
                showToast(R.string.validation_enter_current_password)
            }
            // The empty check above lets length be read without null handling. The range is
            // inclusive, so 5 characters fail while 6 and 15 pass.
            oldPassword.length !in 6..15 -> {
                showToast(R.string.validation_valid_password)
            }
            newPassword.isNullOrEmpty() -> {
                showToast(R.string.enter_password)
            }
            newPassword.length !in 6..15 -> {
                showToast(R.string.validation_valid_password)
            }
            confirmPassword.isNullOrEmpty() -> {
                showToast(R.string.enter_confirm_password)
            }
            // Both sides are turned into strings, so equal text matches even though the Editable
            // objects differ. The comparison is untrimmed.
            confirmPassword.toString() == newPassword.toString() -> {
                valid = true
            }
            else -> {
                showToast(R.string.password_confirm_password_does_not_match)
            }
        }
        return valid
    }
}
