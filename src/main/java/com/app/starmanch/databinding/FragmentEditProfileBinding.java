/*
 * Gives typed access to fourteen views of the fragment_edit_profile layout and stores the click
 * listener and profile viewmodel declared as layout variables. The static inflate and bind
 * overloads resolve DataBindingUtil's default component and pass R.layout.fragment_edit_profile to
 * the ViewDataBinding base, which returns the concrete subclass. That subclass's constructor
 * supplies every view field. It also decides, through the abstract setters, how a new listener or
 * viewmodel reaches the views. The getters read only the protected fields those setters are
 * expected to fill.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.player.viewmodel.PlayerProfileViewmodel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base type for the fragment_edit_profile layout. It holds the bound views and the two bindable
 * variables, the click listener and the profile viewmodel.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnSave;

  @NonNull
  public final CircleImageView civUserImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivMobileImage;

  @NonNull
  public final AppCompatSpinner spGender;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final TextInputEditText tieCountryCode;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tieGender;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final TextInputEditText tiePhone;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Like mClickListener, this holds null until the subclass's setViewmodel stores an instance;
   * getViewmodel returns whatever was stored last.
   */
  @Bindable
  protected PlayerProfileViewmodel mViewmodel;

  /**
   * The fourteen view parameters are in alphabetical order, btnSave through tilName. The concrete
   * subclass must pass its mapped views in exactly this order, or fields get the wrong views or
   * the casts fail.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnSave, CircleImageView civUserImage, LinearLayout container,
      AppCompatImageView ivMobileImage, AppCompatSpinner spGender, MaterialTextView textHint,
      TextInputEditText tieCountryCode, TextInputEditText tieEmail, TextInputEditText tieGender,
      TextInputEditText tieName, TextInputEditText tiePhone, TextInputLayout tilEmail,
      TextInputLayout tilGender, TextInputLayout tilName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.civUserImage = civUserImage;
    this.container = container;
    this.ivMobileImage = ivMobileImage;
    this.spGender = spGender;
    this.textHint = textHint;
    this.tieCountryCode = tieCountryCode;
    this.tieEmail = tieEmail;
    this.tieGender = tieGender;
    this.tieName = tieName;
    this.tiePhone = tiePhone;
    this.tilEmail = tilEmail;
    this.tilGender = tilGender;
    this.tilName = tilName;
  }

  /**
   * Abstract, so the concrete subclass chooses how to store the listener and what to rebind.
   * getClickListener reflects a new value only if that setter writes mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored field directly and does not consult the views, so it can be null.
    return mClickListener;
  }

  /**
   * Null is accepted; whatever the subclass does with it decides what the views show for a missing
   * viewmodel.
   */
  public abstract void setViewmodel(@Nullable PlayerProfileViewmodel viewmodel);

  @Nullable
  public PlayerProfileViewmodel getViewmodel() {
    // Returns the field as last written, so a caller gets the very instance that was passed to
    // setViewmodel, or null.
    return mViewmodel;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root resolves the new root's layout params against that parent; attachToRoot
    // decides whether it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root is returned detached and neither variable has
    // been set yet.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base's result; the listener and viewmodel still have to be set on the returned
    // binding.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
