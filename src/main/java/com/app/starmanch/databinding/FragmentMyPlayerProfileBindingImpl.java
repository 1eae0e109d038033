/*
 * Binds the player profile screen to a click listener and to a PlayerProfileViewmodel whose model
 * LiveData holds a ProfileResponseModel. The setters and the LiveData callback each OR a bit into
 * mDirtyFlags under the instance lock. executeBindings swaps the flags out and runs two
 * independent groups. Mask 0xa rewrites the click wrapper on eleven views. Mask 0xd re-registers
 * the LiveData and copies the lyrics and notification switches, avatar, first name and plan text
 * from its current value. Bit 0x8 is set by invalidateAll and passes both masks, so the first bind
 * does everything.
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

public class FragmentMyPlayerProfileBindingImpl extends FragmentMyPlayerProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 17 and 18 come by view id; slots 0 to 16 are tagged views.
        sViewsWithIds.put(R.id.divider_change_pwd, 17);
        sViewsWithIds.put(R.id.tv_selected_languages, 18);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentMyPlayerProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 covers the highest slot, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentMyPlayerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the model LiveData, which updateLiveDataRegistration
        // uses and onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
                , (android.view.View) bindings[17]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditProfile.setTag(null);
        this.tvChangePassword.setTag(null);
        this.rlShowLyrics.setTag(null);
        this.tbShowLyrics.setTag(null);
        this.rlNotificationSettings.setTag(null);
        this.tbNotificationSettings.setTag(null);
        this.rlMusicLanguages.setTag(null);
        this.tvGoPremium.setTag(null);
        this.tvAllArtist.setTag(null);
        this.tvSavedArtists.setTag(null);
        this.tvTermsCondition.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvLogout.setTag(null);
        this.civProfileImage.setTag(null);
        this.tvName.setTag(null);
        this.tvSubscription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x8 alone; 0x8 & 0xa and 0x8 & 0xd are both non-zero, so both groups
            // run.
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
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewmodel == variableId) {
            setViewmodel((com.app.starmanch.player.viewmodel.PlayerProfileViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // 0x2 is inside 0xa but not 0xd, so a listener change leaves the profile views
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.app.starmanch.player.viewmodel.PlayerProfileViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x4 is inside 0xd only, so a new view model re-reads getModel and moves the LiveData
            // observer without rewriting the eleven click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the model LiveData registered in executeBindings; any other id
                // returns false and causes no rebind.
                return onChangeViewmodelModel((androidx.lifecycle.MutableLiveData<com.app.starmanch.api.responsemodel.ProfileResponseModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelModel(androidx.lifecycle.MutableLiveData<com.app.starmanch.api.responsemodel.ProfileResponseModel> ViewmodelModel, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Setting 0x1 and returning true lets
        // the library request a rebind in which only the 0xd group runs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        View.OnClickListener clickListenerImpl = null;
        com.app.starmanch.player.viewmodel.PlayerProfileViewmodel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.app.starmanch.api.responsemodel.ProfileResponseModel> viewmodelModel = null;
        com.app.starmanch.api.responsemodel.ProfileResponseModel viewmodelModelGetValue = null;
        boolean viewmodelModelShowLyrics = false;
        boolean viewmodelModelReceivePushNotification = false;
        java.lang.String viewmodelModelAvatar = null;
        java.lang.String viewmodelModelFirstName = null;
        // The default is taken from tvSubscription's resources and kept whenever the model value
        // is missing or not subscribed.
        java.lang.String viewmodelModelSubscription = tvSubscription.getResources().getString(R.string.free_plan);

        if ((dirtyFlags & 0xaL) != 0) {
            if (clickListener != null) {
                if (this.mClickListenerImpl == null) {
                    this.mClickListenerImpl = new OnClickListenerImpl();
                }
                // The wrapper is made on the first bind with a non-null listener and reused after
                // that; setValue points it at the new listener.
                clickListenerImpl = this.mClickListenerImpl.setValue(clickListener);
            }
        }
        // 0xd = 0x1 | 0x4 | 0x8, meaning the model value changed, the view model was replaced, or
        // a full invalidate happened.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewmodel != null) {
                // read viewmodel.model
                viewmodelModel = viewmodel.getModel();
            }
            // Runs even when viewmodelModel is null, which drops any earlier registration.
            // Otherwise it observes the current LiveData so later values reach
            // onChangeViewmodelModel.
            updateLiveDataRegistration(0, viewmodelModel);
            if (viewmodelModel != null) {
                viewmodelModelGetValue = viewmodelModel.getValue();
            }
            // With no view model, no LiveData or no value yet, the defaults stand: both switches
            // unchecked, a null avatar and name, and the free-plan text.
            if (viewmodelModelGetValue != null) {
                viewmodelModelShowLyrics = viewmodelModelGetValue.getShowLyrics();
                viewmodelModelReceivePushNotification = viewmodelModelGetValue.getReceivePushNotification();
                viewmodelModelAvatar = viewmodelModelGetValue.getAvatar();
                viewmodelModelFirstName = viewmodelModelGetValue.getFirstName();
                // read model.isSubscribed ? model.subscriptionPlan : @string/free_plan
                if (java.lang.Boolean.TRUE.equals(viewmodelModelGetValue.isSubscribed())) {
                    // isSubscribed yields a Boolean: null or false keeps the free-plan string, and
                    // only TRUE switches to getSubscriptionPlan.
                    viewmodelModelSubscription = viewmodelModelGetValue.getSubscriptionPlan();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the same 0xa mask as above, so the views get the wrapper just recomputed, or
            // null.
            this.tvEditProfile.setOnClickListener(clickListenerImpl);
            this.tvChangePassword.setOnClickListener(clickListenerImpl);
            this.rlShowLyrics.setOnClickListener(clickListenerImpl);
            this.rlNotificationSettings.setOnClickListener(clickListenerImpl);
            this.rlMusicLanguages.setOnClickListener(clickListenerImpl);
            this.tvGoPremium.setOnClickListener(clickListenerImpl);
            this.tvAllArtist.setOnClickListener(clickListenerImpl);
            this.tvSavedArtists.setOnClickListener(clickListenerImpl);
            this.tvTermsCondition.setOnClickListener(clickListenerImpl);
            this.tvPrivacyPolicy.setOnClickListener(clickListenerImpl);
            this.tvLogout.setOnClickListener(clickListenerImpl);
        }
        // The writes happen in one place after all reads, so each switch and text view gets a
        // value from the same model snapshot.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbShowLyrics, viewmodelModelShowLyrics);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbNotificationSettings, viewmodelModelReceivePushNotification);
            com.app.starmanch.custom.BindingAdaptersKt.setProfileImageResource(this.civProfileImage, viewmodelModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscription, viewmodelModelSubscription);
        }
    }

    /**
     * Forwards clicks to the current listener, so one wrapper instance can stay on all eleven
     * views across listener changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null value gives a null result, so the views are cleared rather than given a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
