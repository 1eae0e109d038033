/*
 * Lets a player edit name, gender, phone number and photo, saving through the view model shared
 * with the host activity. onViewCreated fills the form from the profile the view model already
 * holds and wires two response observers. A photo goes from the avatar tap through the permission
 * check, bottom sheet, onItemClick and camera or gallery, and ends in onActivityResult, which sets
 * currentPhotoPath. Save runs handleProfileInfoUpdate, which either saves the profile directly or,
 * for a new number, requests an OTP and opens VerifyOtpActivity. A verified number becomes
 * mobileNumber, so the next save goes straight to updateProfileData.
 */
package com.app.starmanch.player.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.app.starmanch.R
import com.app.starmanch.api.requestmodel.SendOtpRequestModel
import com.app.starmanch.api.requestmodel.UpdateProfileRequestModel
import com.app.starmanch.api.responsemodel.ProfileResponseModel
import com.app.starmanch.base.BaseFragment
import com.app.starmanch.custom.Event
import com.app.starmanch.custom.createImageFile
import com.app.starmanch.custom.setGenderSpinner
import com.app.starmanch.custom.showToast
import com.app.starmanch.databinding.FragmentEditProfileBinding
import com.app.starmanch.listeners.ItemClickListener
import com.app.starmanch.listeners.PermissionListener
import com.app.starmanch.listeners.SnackbarListener
import com.app.starmanch.player.ui.activity.PlayerProfileActivity
import com.app.starmanch.player.viewmodel.PlayerProfileViewmodel
import com.app.starmanch.ui.activity.SelectCountryActivity
import com.app.starmanch.ui.activity.VerifyOtpActivity
import com.app.starmanch.ui.bottomsheet.SelectMediaBottomSheetDialog
import com.app.starmanch.utils.Constants
import com.app.starmanch.utils.Utils
import com.app.starmanch.api.responsemodel.GeneralResponse
import com.app.starmanch.base.APIResource
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Implements ItemClickListener<Int> so that SelectMediaBottomSheetDialog can report the camera or
 * gallery choice back through onItemClick.
 */
class EditProfileFragment : BaseFragment(), View.OnClickListener, ItemClickListener<Int> {

    private lateinit var binding: FragmentEditProfileBinding
    /**
     * Scoped to the activity, so profileResponse is read here as data already loaded by
     * PlayerProfileActivity rather than fetched by this fragment.
     */
    private val viewModel: PlayerProfileViewmodel by activityViewModels()
    /**
     * Set before the camera launches or after a gallery pick, and sent as the avatar on save. It
     * stays null while no new photo has been chosen.
     */
    private var currentPhotoPath: String? = null
    /**
     * Rebuilt on every save. Image results write the avatar into it only when a save has already
     * created it.
     */
    private var updateProfileRequestModel: UpdateProfileRequestModel? = null
    /**
     * Only the part after "-" of the stored number, e.g. "91-9876543210" keeps "9876543210". It
     * stays null when the stored number is blank or has no "-". handleProfileInfoUpdate compares
     * the typed number against it to decide whether an OTP is needed.
     */
    private var mobileNumber: String? = null

    /**
     * Handed to showPermissionAlert. The request it makes is answered in
     * onRequestPermissionsResult under PICK_IMAGE_REQUESTCODE.
     */
    val permissionListener = object : PermissionListener {
        override fun onPermissionClick() {
            if (!Utils.isCameraAndGalleryPermissionGranted(requireActivity())) {
                requestPermissions(cameraPermissions, Constants.PICK_IMAGE_REQUESTCODE)
            } else {
                showImagePickerBottomDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as PlayerProfileActivity).changeToolbarTitle(getString(R.string.edit_profile))

        // Layout click bindings call onClick. The lifecycle owner lets the layout observe LiveData
        // on the bound view model.
        binding.clickListener = this
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        // Stored number has the form "<country code>-<number>"; keep only the number part
        if (!viewModel.profileResponse.value?.peekContent()?.data?.mobileNumber.isNullOrBlank() &&
            viewModel.profileResponse.value?.peekContent()?.data?.mobileNumber?.split("-")?.size!! > 1
        ) mobileNumber = viewModel.profileResponse.value?.peekContent()?.data?.mobileNumber?.split("-")
            ?.get(1)

        //GENDER LIST
        val genderList = requireActivity().resources.getStringArray(R.array.genderList)
        val genderAdapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, genderList)
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spGender.adapter = genderAdapter
        // The spinner is only a picker. The chosen text is copied into tieGender, which is what
        // save reads.
        binding.spGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.tieGender.setText(genderList[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Preselects the stored gender. The listener above then mirrors that selection into
        // tieGender.
        setGenderSpinner(binding.spGender, viewModel.profileResponse.value?.peekContent()?.data?.gender)
        binding.tiePhone.setText(mobileNumber)

        // Both observers are bound to the view's lifecycle. Their Event payloads are consumed
        // once, so a recreated view does not repeat the toast or navigation.
        viewModel.updateProfileDataResponse.observe(viewLifecycleOwner, Observer {
            handleUpdateProfileResponse(it)
        })

        viewModel.updateMobileNumberOtpResponse.observe(viewLifecycleOwner, Observer {
            handleUpdateMobileNumberResponse(it)
        })
    }

    /**
     * Open Camera
     */
    private fun openCamera() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can handle image capture, the tap does nothing.
        if (pictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            val photoFile: File? = createImageFile()
            // The path is kept before launch because the camera writes into this file. The camera
            // result then loads the image from the saved path.
            currentPhotoPath = photoFile?.absolutePath
            photoFile?.also {
                // The authority must match a FileProvider declared in the manifest. The content
                // URI lets the camera app write into this app's private file.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireActivity(), "com.app.starmanch", it
                )
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(pictureIntent, Constants.PICK_IMAGE_FROM_CAMERA)
            }
        }
    }

    /**
     * Open Gallery
     */
    private fun openGallery() {
        // The picked image comes back as a content URI in data.data. onActivityResult turns it
        // into a file path.
        val intent = Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, Constants.PICK_IMAGE_FROM_GALLERY);
    }

    override fun onClick(view: View?) {
        when (view) {

            // Without permission, an explanation alert appears first, and its action runs
            // permissionListener.
            binding.civUserImage -> {
                if (!Utils.isCameraAndGalleryPermissionGranted(requireActivity())) {
                    showPermissionAlert(R.string.this_app_requires_camera_permission_to_continue, permissionListener)
                } else {
                    showImagePickerBottomDialog()
                }
            }

            // The chosen code arrives in onActivityResult under SELECT_COUNTRY_REQUEST_CODE.
            binding.tieCountryCode -> {
                val intent = Intent(activity, SelectCountryActivity::class.java)
                startActivityForResult(intent, Constants.SELECT_COUNTRY_REQUEST_CODE)
            }

            // Only a non-empty name lets the save continue. Phone checks happen in
            // handleProfileInfoUpdate.
            binding.btnSave -> {
                if (isValid()) {
                    updateProfileRequestModel = UpdateProfileRequestModel(
                        avatar = currentPhotoPath,
                        firstName = binding.tieName.text.toString().trim()
                    )
                    handleProfileInfoUpdate()
                }
            }

            // Both the gender text field and its layout open the spinner's dropdown.
            binding.tieGender,
            binding.tilGender -> {
                binding.spGender.performClick()
            }
        }
    }

    /**
     * Handle Dialog fragment
     */
    private fun showImagePickerBottomDialog() {
        // The sheet reports the user's choice back to this fragment's onItemClick.
        val fragment = SelectMediaBottomSheetDialog()
        fragment.setImageChooseListener(this)
        fragment.show(childFragmentManager, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The country picker's result carries the code in the COUNTRY_CODE extra.
        if (requestCode == Constants.SELECT_COUNTRY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val countryCode = data.getStringExtra("COUNTRY_CODE")
                binding.tieCountryCode.setText(countryCode)
            }
        } else if (requestCode == Constants.VERIFY_OTP_REQUESTCODE) {
            // Returning from the OTP screen with the number verified makes the typed number the
            // stored one, so a later save with the same number skips OTP and calls
            // updateProfileData. Leaving it without verifying keeps the old number.
            if (resultCode == Activity.RESULT_OK) {
                mobileNumber = binding.tiePhone.text.toString().trim()
            }
        } else if (requestCode == Constants.PICK_IMAGE_FROM_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                // Loads the file the camera wrote to the path saved before launch. The placeholder
                // covers both the loading and the failure cases.
                Glide.with(requireActivity())
                    .load(currentPhotoPath)
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .error(R.drawable.ic_profile_placeholder)
                    .into(binding.civUserImage)

                // When no save has happened yet, the model is null and nothing is written. The
                // next save reads currentPhotoPath instead.
                updateProfileRequestModel?.avatar = currentPhotoPath
            }
        } else if (requestCode == Constants.PICK_IMAGE_FROM_GALLERY && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            // An empty result skips the preview but still replaces currentPhotoPath, which drops
            // any earlier pick.
            currentPhotoPath = Utils.getFilePath(
                requireActivity(),
                data.data!!
            )
            if (!currentPhotoPath.isNullOrEmpty()) {
                Glide.with(requireActivity()).load(currentPhotoPath).placeholder(R.drawable.ic_profile_placeholder)
                    .error(R.drawable.ic_profile_placeholder).into(binding.civUserImage)
            }

            updateProfileRequestModel?.avatar = currentPhotoPath
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.PICK_IMAGE_REQUESTCODE) {
            // This request is the one sent by permissionListener. The picker opens only when both
            // the first and second permission in the result are granted. Otherwise a snackbar
            // links to this app's settings page.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showImagePickerBottomDialog()
            } else {
                // The snackbar action opens this package's system settings page, where the
                // permission can be granted by hand.
                showSnackbar(binding.container, getString(R.string.allow_permission_to_use_this_feature), Snackbar.LENGTH_LONG, object : SnackbarListener {
                    override fun onSnackbarClick() {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.app.starmanch")
                        )
                        startActivity(intent)
                    }
                })
            }
        }
    }

    /**
     * @param data
     * handle update profile response
     */
    private fun handleUpdateProfileResponse(data: Event<APIResource<ProfileResponseModel>>?) {
        // On success, the returned profile is posted on the default EventBus for any subscriber to
        // pick up, and the fragment then navigates back.
        data?.contentIfNotHandled?.let {
            manageAPIResource(it, successListener = { _: ProfileResponseModel, message: String ->
                showToast(message)
                EventBus.getDefault().post(it.data)
                requireActivity().onBackPressed()
            })
        }
    }

    /**
     * @param data
     * handle update mobile number response
     */
    private fun handleUpdateMobileNumberResponse(data: Event<APIResource<GeneralResponse>>?) {
        data?.contentIfNotHandled?.let {
            // OTP was sent. The verify screen receives the full "<code>-<number>" string, the same
            // format as the stored number, and reports back under VERIFY_OTP_REQUESTCODE.
            manageAPIResource(it, successListener = { _: GeneralResponse, message: String ->
                showToast(message)
                val intent = Intent(requireActivity(), VerifyOtpActivity::class.java)
                intent.putExtra("MOBILE_NUMBER", binding.tieCountryCode.text.toString().trim() + "-" + binding.tiePhone.text.toString().trim())
                startActivityForResult(intent, Constants.VERIFY_OTP_REQUESTCODE)
            }, failureListener = {
            })
        }
    }

    /**
     * Returns true or false for authenticate values
     */
    private fun isValid(): Boolean {
        // Only the name is checked here.
        return when {
            binding.tieName.text.isNullOrEmpty() -> {
                showToast(R.string.enter_valid_name)
                false
            }
            else -> true
        }
    }

    /**
     * Handle profile info update
     */
    private fun handleProfileInfoUpdate() {
        // Trimmed so that spaces do not count when comparing with mobileNumber or checking the
        // length.
        val enteredNumber = binding.tiePhone.text.toString().trim()
        // Spinner position 0 is treated as no gender chosen and is sent as "".
        updateProfileRequestModel = UpdateProfileRequestModel(
            avatar = currentPhotoPath,
            firstName = binding.tieName.text.toString().trim(),
            gender = if (binding.spGender.selectedItemPosition != 0) binding.tieGender.text?.trim().toString() else ""
        )
        // With no stored number, an empty entry saves directly and a filled one goes through OTP.
        // With a stored number, the same number saves directly, a different one goes through OTP,
        // and an empty one is rejected. The OTP path does not save name, gender or photo. Those
        // are saved on the next tap once mobileNumber matches.
        if (mobileNumber.isNullOrEmpty()) {
            if (enteredNumber.isNotEmpty()) {
                val numberWithCountryCode =
                    binding.tieCountryCode.text.toString().trim() + "-" + enteredNumber
                val request = SendOtpRequestModel(numberWithCountryCode)
                // Length must be 6 to 14 digits inclusive: "12345" (5) shows the length toast,
                // while "9876543210" (10) calls updateMobileNumber with "<code>-9876543210".
                if ((enteredNumber.isNotEmpty()) && (enteredNumber.length < 6 || enteredNumber.length > 14)) {
                    showToast(R.string.enter_valid_phone_number_length)
                } else {
                    viewModel.updateMobileNumber(request)
                }
            } else {
                viewModel.updateProfileData(updateProfileRequestModel)
            }
        } else {
            if (enteredNumber.isNotEmpty()) {
                // A typed number equal to the stored or just-verified one skips OTP.
                if (enteredNumber != mobileNumber) {
                    val numberWithCountryCode =
                        binding.tieCountryCode.text.toString().trim() + "-" + enteredNumber
                    val request = SendOtpRequestModel(numberWithCountryCode)
                    if ((enteredNumber.isNotEmpty()) && (enteredNumber.length < 6 || enteredNumber.length > 14)) {
                        showToast(R.string.enter_valid_phone_number_length)
                    } else {
                        viewModel.updateMobileNumber(request)
                    }
                } else {
                    viewModel.updateProfileData(updateProfileRequestModel)
                }
            } else {
                // Once a number is on the profile, it cannot be cleared from this screen.
                showToast(getString(R.string.validation_enter_phone_number))
            }
        }
    }

    /**
     * Select item from dialog fragment
     */
    override fun onItemClick(viewIdRes: Int, model: Int, position: Int) {
        // The bottom sheet passes PICK_IMAGE_FROM_CAMERA for the camera. Any other value opens the
        // gallery.
        if (model == Constants.PICK_IMAGE_FROM_CAMERA) openCamera()
        else {
            openGallery()
        }
    }

    /**
     * Takes no arguments. Every value the fragment needs comes from the shared view model.
     */
    companion object {
        @JvmStatic
        fun newInstance() = EditProfileFragment()
    }
}
