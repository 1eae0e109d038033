/*
 * Holds the views of the list_item_artist layout and three bound variables: the Artist model, its
 * list position and an ItemClickListener. The setters are left to the concrete subclass. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with R.layout.list_item_artist,
 * and bind wraps an already inflated view.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.listeners.ItemClickListener;
import com.app.starmanch.player.api.responsemodel.Artist;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemArtistBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfilePic;

  @NonNull
  public final ImageView civProfilePicOverlay;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTrack;

  /**
   * Bound Artist, may be null; the subclass reads it both when it binds the views and when it
   * forwards a click.
   */
  @Bindable
  protected Artist mModel;

  /**
   * Adapter position handed back to the click listener; no view displays it.
   */
  @Bindable
  protected int mPosition;

  /**
   * Receives item clicks; when it is null, the subclass ignores clicks.
   */
  @Bindable
  protected ItemClickListener mClickListener;

  /**
   * Stores the views found by the subclass's layout mapping so callers can reach them directly.
   */
  protected ListItemArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfilePic, ImageView civProfilePicOverlay, ImageView ivSelect,
      FrameLayout layout, MaterialTextView tvTitle, MaterialTextView tvTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfilePic = civProfilePic;
    this.civProfilePicOverlay = civProfilePicOverlay;
    this.ivSelect = ivSelect;
    this.layout = layout;
    this.tvTitle = tvTitle;
    this.tvTrack = tvTrack;
  }

  public abstract void setModel(@Nullable Artist model);

  @Nullable
  public Artist getModel() {
    return mModel;
  }

  /**
   * Each setter must record its value, flag it as changed and request a rebind.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates list_item_artist under root, attaching only when attachToRoot is true, with the
   * default binding component.
   */
  @NonNull
  public static ListItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemArtistBinding>inflateInternal(inflater, R.layout.list_item_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemArtistBinding>inflateInternal(inflater, R.layout.list_item_artist, null, false, component);
  }

  /**
   * Wraps an existing view inflated from list_item_artist instead of inflating a new one.
   */
  public static ListItemArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArtistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemArtistBinding)bind(component, view, R.layout.list_item_artist);
  }
}
