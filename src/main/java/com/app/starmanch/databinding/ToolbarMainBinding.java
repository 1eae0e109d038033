/*
 * Declares the seven views of the toolbar_main layout (app bar, toolbar, back icon, circular
 * profile picture, title text, and a search input with its layout) and the static factories that
 * inflate or bind that layout. It declares no bindable variables, so it only gives typed access to
 * these views. Overloads without a component pass DataBindingUtil's default component, and the
 * deprecated ones take a component directly.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ToolbarMainBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final AppCompatImageView back;

  public final CircleImageView civProfilePic;

  public final MaterialTextView textTitle;

  public final TextInputEditText tieSearch;

  public final TextInputLayout tilSearch;

  public final MaterialToolbar toolbar;

  /**
   * Stores each view once; the fields are final, so they never change after construction.
   */
  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView back, CircleImageView civProfilePic,
      MaterialTextView textTitle, TextInputEditText tieSearch, TextInputLayout tilSearch,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.civProfilePic = civProfilePic;
    this.textTitle = textTitle;
    this.tieSearch = tieSearch;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then the view is not attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  public static ToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_main.
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }
}
