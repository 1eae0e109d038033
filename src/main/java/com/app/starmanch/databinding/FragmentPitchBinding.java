/*
 * Exposes the views of fragment_pitch (two icons, a slider, a text and their container) as final
 * fields. The constructor sets them once from the views a subclass finds. The static factories
 * either inflate the layout by id through ViewDataBinding.inflateInternal or wrap an existing tree
 * through ViewDataBinding.bind. Each overload that takes no component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so both routes reach the
 * same library call.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.slider.Slider;

/**
 * Base type for the fragment_pitch layout. It has no variables, only the views found by id.
 */
public abstract class FragmentPitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final Slider progressBarPitch;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final RelativeLayout voiceView;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the five views are stored in parameter
   * order.
   */
  protected FragmentPitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMinus, ImageView ivPlus, Slider progressBarPitch, TextView textProgress,
      RelativeLayout voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.progressBarPitch = progressBarPitch;
    this.textProgress = textProgress;
    this.voiceView = voiceView;
  }

  /**
   * Adds the tree to root, or only takes root's layout parameters when attachToRoot is false.
   */
  @NonNull
  public static FragmentPitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPitchBinding>inflateInternal(inflater, R.layout.fragment_pitch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentPitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPitchBinding>inflateInternal(inflater, R.layout.fragment_pitch, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_pitch.
   */
  public static FragmentPitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static FragmentPitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPitchBinding)bind(component, view, R.layout.fragment_pitch);
  }
}
