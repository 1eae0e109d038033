/*
 * Abstract handle for activity_player_profile that exposes a single field, the nested binding of
 * the included toolbar_player layout. Every inflate and bind factory hands the layout id to
 * ViewDataBinding, which builds the concrete subclass, and the overloads without a component
 * supply DataBindingUtil's default component.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;

/**
 * Binding for activity_player_profile: the included toolbar_player above the profile
 * NavHostFragment.
 */
public abstract class ActivityPlayerProfileBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarPlayerBinding toolbarPlayerProfile;

  /**
   * The subclass passes the child binding it mapped; the field is final and never replaced.
   */
  protected ActivityPlayerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarPlayerBinding toolbarPlayerProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarPlayerProfile = toolbarPlayerProfile;
  }

  @NonNull
  public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that any component installed through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout params.
    return ViewDataBinding.<ActivityPlayerProfileBinding>inflateInternal(inflater, R.layout.activity_player_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityPlayerProfileBinding>inflateInternal(inflater, R.layout.activity_player_profile, null, false, component);
  }

  public static ActivityPlayerProfileBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of an inflated
    // activity_player_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_player_profile layout.
    return (ActivityPlayerProfileBinding)bind(component, view, R.layout.activity_player_profile);
  }
}
