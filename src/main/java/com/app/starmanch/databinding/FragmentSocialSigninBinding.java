/*
 * Abstract binding for fragment_social_signin that exposes one view field, the text view passed in
 * by the subclass, and one bindable click listener held in mClickListener. The subclass implements
 * setClickListener, and getClickListener reads the stored value back. Instances come from the
 * static inflate overloads, which fill in DataBindingUtil's default component and pass the
 * fragment_social_signin layout id to inflateInternal, or from bind on the root view of that
 * layout.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSocialSigninBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView textNewToApp;

  /**
   * The field is protected so the subclass setter can assign it. FragmentSocialSigninBindingImpl
   * applies it to four text views at each rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentSocialSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textNewToApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textNewToApp = textNewToApp;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentSocialSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil's global setting and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSigninBinding>inflateInternal(inflater, R.layout.fragment_social_signin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSigninBinding>inflateInternal(inflater, R.layout.fragment_social_signin, null, false, component);
  }

  public static FragmentSocialSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated fragment_social_signin layout.
    return (FragmentSocialSigninBinding)bind(component, view, R.layout.fragment_social_signin);
  }
}
