/*
 * Abstract binding for the fragment_select_media layout that exposes its two text views as final
 * fields, assigned once by the subclass constructor. The static methods are the entry points. The
 * shorter inflate overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.inflateInternal. bind goes
 * through ViewDataBinding's lookup by layout id in the same way. There are no bindable variables,
 * so callers only read the view fields.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for fragment_select_media: the camera and gallery choices. No variables.
 */
public abstract class FragmentSelectMediaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvCamera;

  @NonNull
  public final MaterialTextView tvGallery;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentSelectMediaBindingImpl passes 0.
   */
  protected FragmentSelectMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvCamera, MaterialTextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @NonNull
  public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMediaBinding>inflateInternal(inflater, R.layout.fragment_select_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and no
    // parent layout parameters are applied to it.
    return ViewDataBinding.<FragmentSelectMediaBinding>inflateInternal(inflater, R.layout.fragment_select_media, null, false, component);
  }

  public static FragmentSelectMediaBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil holds globally and may be null, which the
    // deprecated overload accepts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_select_media layout.
    return (FragmentSelectMediaBinding)bind(component, view, R.layout.fragment_select_media);
  }
}
