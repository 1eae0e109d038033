/*
 * Declares the binding for the dialog_add_playlist layout, exposing the playlist-name field and
 * the cancel and OK buttons as final fields set once by the constructor. The static inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those either inflate R.layout.dialog_add_playlist through
 * ViewDataBinding.inflateInternal or attach to a root that is already inflated. Callers work with
 * the views directly, since the layout has no variables to set.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_add_playlist: the name field and the two buttons. No variables.
 */
public abstract class DialogAddPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final AppCompatEditText etPlaylistName;

  protected DialogAddPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCancel, MaterialButton btnOk, AppCompatEditText etPlaylistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etPlaylistName = etPlaylistName;
  }

  @NonNull
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddPlaylistBinding>inflateInternal(inflater, R.layout.dialog_add_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated without a parent's layout
    // parameters and is left for the caller to attach.
    return ViewDataBinding.<DialogAddPlaylistBinding>inflateInternal(inflater, R.layout.dialog_add_playlist, null, false, component);
  }

  public static DialogAddPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_add_playlist layout.
    return (DialogAddPlaylistBinding)bind(component, view, R.layout.dialog_add_playlist);
  }
}
