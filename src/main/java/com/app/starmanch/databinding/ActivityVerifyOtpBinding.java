/*
 * Typed handle for activity_verify_otp. It holds a back arrow, a text showing the number, a verify
 * text and the OTP input field. The static inflate and bind overloads return an instance through
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.activity_verify_otp. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take
 * one. The concrete subclass supplies the located views through the protected constructor.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_verify_otp: back arrow, the number the OTP went to, the OTP field and the verify button (no variables).
 */
public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MaterialTextView textMobileNumber;

  @NonNull
  public final MaterialTextView textVerify;

  @NonNull
  public final TextInputEditText tieOtp;

  /**
   * In this signature textVerify comes before tieOtp, while the subclass maps tie_otp to slot 3
   * and text_verify to slot 4. Its call therefore passes slot 4 before slot 3, and reordering
   * these parameters would swap the two fields.
   */
  protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, MaterialTextView textMobileNumber, MaterialTextView textVerify, TextInputEditText tieOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.textMobileNumber = textMobileNumber;
    this.textVerify = textVerify;
    this.tieOtp = tieOtp;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, null, false, component);
  }

  public static ActivityVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated activity_verify_otp layout.
    return (ActivityVerifyOtpBinding)bind(component, view, R.layout.activity_verify_otp);
  }
}
