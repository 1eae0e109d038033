/*
 * Gives typed access to the tab strip and ViewPager2 of fragment_playlist_nav; the layout has no
 * variables. inflate builds the tree from the layout id through ViewDataBinding.inflateInternal,
 * and bind wraps an existing tree through ViewDataBinding.bind. The overloads that take no
 * component forward DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.starmanch.R;
import com.app.starmanch.custom.CustomTabLayout;

/**
 * Abstract so that the subclass can implement the ViewDataBinding pass methods. Both view fields
 * are final.
 */
public abstract class FragmentPlaylistNavBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The tab strip comes before the pager, and the subclass passes slot 1 then slot 2 in that
   * order.
   */
  protected FragmentPlaylistNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPlaylistNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistNavBinding>inflateInternal(inflater, R.layout.fragment_playlist_nav, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentPlaylistNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistNavBinding>inflateInternal(inflater, R.layout.fragment_playlist_nav, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_playlist_nav; the library result is cast to this
   * type.
   */
  public static FragmentPlaylistNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaylistNavBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaylistNavBinding)bind(component, view, R.layout.fragment_playlist_nav);
  }
}
