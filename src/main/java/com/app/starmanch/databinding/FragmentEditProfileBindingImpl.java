/*
 * Binds the edit-profile layout's views to a click listener and to a viewmodel whose LiveData
 * holds the profile. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the instance lock. It updates only the views whose inputs
 * changed. The model LiveData is observed through local field slot 0, so a new value routes
 * through onFieldChange and onChangeViewmodelModel back to bit 0x1.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These id-only views fill slots 9 to 13 of the 14 that mapBindings returns. Slots 0 to 8
        // hold the nine views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_name, 9);
        sViewsWithIds.put(R.id.til_email, 10);
        sViewsWithIds.put(R.id.text_hint, 11);
        sViewsWithIds.put(R.id.iv_mobile_image, 12);
        sViewsWithIds.put(R.id.sp_gender, 13);
    }

    // variables
    private OnClickListenerImpl clickListenerImpl;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, the model LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        );
        // Clears the tags that let mapBindings find these nine views, links root to this binding
        // and schedules the first full pass.
        this.btnSave.setTag(null);
        this.civUserImage.setTag(null);
        this.container.setTag(null);
        this.tieCountryCode.setTag(null);
        this.tieEmail.setTag(null);
        this.tieGender.setTag(null);
        this.tieName.setTag(null);
        this.tiePhone.setTag(null);
        this.tilGender.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks 0xa and 0xd, so the next pass rebinds listeners and profile
            // fields. It also alone enables the tiePhone step.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only clickListener and viewmodel are handled here. Any other id returns false.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewmodel == variableId) {
            // The cast is the only type check, so a value of another type throws
            // ClassCastException.
            setViewmodel((com.app.starmanch.player.viewmodel.PlayerProfileViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Sets only bit 0x2. executeBindings reads mClickListener back, so the field is written
        // before requestRebind.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.app.starmanch.player.viewmodel.PlayerProfileViewmodel Viewmodel) {
        // Bit 0x4 falls under mask 0xd, so a new viewmodel makes the next pass re-read its model
        // LiveData and re-register slot 0 on it.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData given to updateLiveDataRegistration(0, ...). Any other slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelModel((androidx.lifecycle.MutableLiveData<com.app.starmanch.api.responsemodel.ProfileResponseModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true after setting 0x1 tells the base class a rebind is needed. Other field ids
     * return false.
     */
    private boolean onChangeViewmodelModel(androidx.lifecycle.MutableLiveData<com.app.starmanch.api.responsemodel.ProfileResponseModel> ViewmodelModel, int fieldId) {
        switch (fieldId) {
            // the live data itself changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bits set for the following pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelModelGetValueGender = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewmodelModelGetValueAvatar = null;
        com.app.starmanch.api.responsemodel.ProfileResponseModel viewmodelModelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.app.starmanch.api.responsemodel.ProfileResponseModel> viewmodelModel = null;
        java.lang.String viewmodelModelGetValueEmail = null;
        java.lang.String viewmodelModelGetValueFirstName = null;
        java.lang.String viewmodelModelGetValueMobileNumber = null;
        com.app.starmanch.player.viewmodel.PlayerProfileViewmodel viewmodel = mViewmodel;

        android.view.View.OnClickListener androidDatabindingAdaptersViewBindingAdapter0 = null;

        // Mask 0xa is listener (0x2) or full refresh (0x8). A null listener keeps the adapter
        // variable null, so all five views get a null click listener below.
        if ((dirtyFlags & 0xaL) != 0) {


            if (clickListener != null) {
                // read ClickListener

                if (this.clickListenerImpl == null) {
                    // One wrapper is reused across passes. setValue only swaps its delegate, so
                    // the views keep the same listener object.
                    this.clickListenerImpl = new OnClickListenerImpl();
                }
                this.clickListenerImpl.setValue(clickListener);
                androidDatabindingAdaptersViewBindingAdapter0 = this.clickListenerImpl;
            }
        }

        // Mask 0xd is model value (0x1), viewmodel (0x4) or full refresh (0x8). Example: after
        // setViewmodel alone the flags are 0x4. 0x4 & 0xa is 0, so listeners are untouched, and
        // 0x4 & 0xd is 4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {




                if (viewmodel != null) {
                    // read Viewmodel.model
                    viewmodelModel = viewmodel.getModel();
                }
                updateLiveDataRegistration(0, viewmodelModel);


                if (viewmodelModel != null) {
                    // read Viewmodel.model.getValue()
                    viewmodelModelGetValue = viewmodelModel.getValue();
                }


                // A null viewmodel, LiveData or value leaves all five strings null, and they are
                // passed as null to the setters below.
                if (viewmodelModelGetValue != null) {
                    // read Viewmodel.model.getValue().getEmail()
                    viewmodelModelGetValueEmail = viewmodelModelGetValue.getEmail();
                    // read Viewmodel.model.getValue().getFirstName()
                    viewmodelModelGetValueFirstName = viewmodelModelGetValue.getFirstName();
                    // read Viewmodel.model.getValue().getGender()
                    viewmodelModelGetValueGender = viewmodelModelGetValue.getGender();
                    // read Viewmodel.model.getValue().getMobileNumber()
                    viewmodelModelGetValueMobileNumber = viewmodelModelGetValue.getMobileNumber();
                    // read Viewmodel.model.getValue().getAvatar()
                    viewmodelModelGetValueAvatar = viewmodelModelGetValue.getAvatar();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnSave.setOnClickListener(androidDatabindingAdaptersViewBindingAdapter0);
            this.civUserImage.setOnClickListener(androidDatabindingAdaptersViewBindingAdapter0);
            this.tieCountryCode.setOnClickListener(androidDatabindingAdaptersViewBindingAdapter0);
            this.tieGender.setOnClickListener(androidDatabindingAdaptersViewBindingAdapter0);
            this.tilGender.setOnClickListener(androidDatabindingAdaptersViewBindingAdapter0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.app.starmanch.custom.BindingAdaptersKt.setProfileImageResource(this.civUserImage, viewmodelModelGetValueAvatar);
            // The mobile number goes to tieCountryCode through the app adapter. tiePhone receives
            // no text here.
            com.app.starmanch.custom.BindingAdaptersKt.handleCountryCodeText(this.tieCountryCode, viewmodelModelGetValueMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEmail, viewmodelModelGetValueEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieGender, viewmodelModelGetValueGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieName, viewmodelModelGetValueFirstName);
        }
        // Runs only on full refresh, so the constant true is applied on the first pass and after
        // invalidateAll, not on setter-driven passes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.starmanch.custom.BindingAdaptersKt.changeBackGroundOnEditTextFocus(this.tiePhone, true);
        }
    }
    /**
     * Forwards each click to the stored delegate. setValue returns this for a non-null delegate
     * and null otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
