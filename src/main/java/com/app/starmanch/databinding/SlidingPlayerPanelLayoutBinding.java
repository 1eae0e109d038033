/*
 * Holds the views of the sliding_player_panel_layout: a coordinator layout with a content frame, a
 * view named dimBackground, a sliding panel frame, a linear layout, an ad view and a bottom
 * navigation bar. It declares no bindable variables, so callers use it only to reach these views.
 * Each inflate overload ends in inflateInternal with that layout, and each bind overload ends in
 * binding an existing view. Where no component is passed, DataBindingUtil's default one is filled
 * in.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class SlidingPlayerPanelLayoutBinding extends ViewDataBinding {
  public final AdView adView;

  public final BottomNavigationView bottomNavigationView;

  public final View dimBackground;

  public final LinearLayout llAddview;

  public final CoordinatorLayout mainContent;

  public final FrameLayout mainContentFrame;

  public final FrameLayout slidingPanel;

  protected SlidingPlayerPanelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, BottomNavigationView bottomNavigationView,
      View dimBackground, LinearLayout llAddview, CoordinatorLayout mainContent,
      FrameLayout mainContentFrame, FrameLayout slidingPanel) {
    // The fields are final and set once here, from the views the concrete binding found.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bottomNavigationView = bottomNavigationView;
    this.dimBackground = dimBackground;
    this.llAddview = llAddview;
    this.mainContent = mainContent;
    this.mainContentFrame = mainContentFrame;
    this.slidingPanel = slidingPanel;
  }

  @NonNull
  public static SlidingPlayerPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlidingPlayerPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return ViewDataBinding.<SlidingPlayerPanelLayoutBinding>inflateInternal(inflater, R.layout.sliding_player_panel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SlidingPlayerPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlidingPlayerPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<SlidingPlayerPanelLayoutBinding>inflateInternal(inflater, R.layout.sliding_player_panel_layout, null, false, component);
  }

  public static SlidingPlayerPanelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlidingPlayerPanelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sliding_player_panel_layout.
    return (SlidingPlayerPanelLayoutBinding)bind(component, view, R.layout.sliding_player_panel_layout);
  }
}
