/*
 * Abstract binding for the fragment_signup layout. It holds the terms check box, the
 * already-registered text and six text inputs as final view fields, plus one bindable click
 * listener. The subclass constructor supplies the views and implements setClickListener, which
 * stores the listener in mClickListener; getClickListener reads that same field back. Callers get
 * an instance from the static inflate overloads, which add DataBindingUtil's default component and
 * pass the fragment_signup layout id to inflateInternal, or from bind on an existing root view.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox termsCB;

  @NonNull
  public final MaterialTextView textAlreadyRegisterLogin;

  @NonNull
  public final TextInputEditText tieConfirmPassword;

  @NonNull
  public final TextInputEditText tieCountryCode;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputEditText tiePhone;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox termsCB,
      MaterialTextView textAlreadyRegisterLogin,
      TextInputEditText tieConfirmPassword,
      TextInputEditText tieCountryCode,
      TextInputEditText tieEmail,
      TextInputEditText tieName,
      TextInputEditText tiePassword,
      TextInputEditText tiePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsCB = termsCB;
    this.textAlreadyRegisterLogin = textAlreadyRegisterLogin;
    this.tieConfirmPassword = tieConfirmPassword;
    this.tieCountryCode = tieCountryCode;
    this.tieEmail = tieEmail;
    this.tieName = tieName;
    this.tiePassword = tiePassword;
    this.tiePhone = tiePhone;
  }

  /**
   * The listener, or null, replaces the one placed on the layout's three click-wired views at the
   * next rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil's global setting and may be null; the
    // deprecated overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated fragment_signup layout.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
