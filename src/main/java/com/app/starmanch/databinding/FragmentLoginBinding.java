/*
 * Declares the login layout's views and its one bindable variable, a click listener, and leaves
 * the setter to the implementation, which also marks the binding dirty. The static inflate and
 * bind helpers all name R.layout.fragment_login, so the library picks the matching implementation
 * for that layout. The shorter forms pass the default component.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView textEmail;

  @NonNull
  public final MaterialTextView textPhone;

  @NonNull
  public final TextInputEditText tieCountryCode;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputEditText tiePhone;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Written only through setClickListener in the implementation, so reading it right after a set
   * does not show whether the views have been rebound yet.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive already cast from the implementation's binding array; _localFieldCount is how
   * many observable fields the implementation tracks, and that is 0 for this layout.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textEmail,
      MaterialTextView textPhone,
      TextInputEditText tieCountryCode,
      TextInputEditText tieEmail,
      TextInputEditText tiePassword,
      TextInputEditText tiePhone,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textEmail = textEmail;
    this.textPhone = textPhone;
    this.tieCountryCode = tieCountryCode;
    this.tieEmail = tieEmail;
    this.tiePassword = tiePassword;
    this.tiePhone = tiePhone;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Implementations store the listener, set its dirty bit and request a rebind, so the views
   * change only after the pending bind runs.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is of this type only when view is the root of an inflated fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
