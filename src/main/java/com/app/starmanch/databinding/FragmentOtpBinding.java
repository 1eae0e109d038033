/*
 * Holds typed references to the views of fragment_otp plus one listener variable, and offers
 * static factories that build an instance. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand
 * R.layout.fragment_otp to ViewDataBinding.inflateInternal. bind does the same through
 * ViewDataBinding.bind for a tree that is already inflated. FragmentOtpBindingImpl fills the view
 * fields through the protected constructor and implements setClickListener.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_otp; clickListener is attached to the back arrow and the verify button.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MaterialTextView textMobileNumber;

  @NonNull
  public final MaterialTextView textVerify;

  @NonNull
  public final TextInputEditText tieOtp;

  /**
   * Holds the last value given to setClickListener and is returned by getClickListener. It starts
   * as null, and the subclass applies it to views only on its next binding pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes views it has already found, in this parameter order. _localFieldCount is
   * the number of observed fields and is handed unchanged to ViewDataBinding.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, MaterialTextView textMobileNumber, MaterialTextView textVerify, TextInputEditText tieOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.textMobileNumber = textMobileNumber;
    this.textVerify = textVerify;
    this.tieOtp = tieOtp;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and schedules a rebind. Passing
   * null is accepted, and the next pass then sets null as the listener on both views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_otp; the library result is cast to this type.
   */
  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
