/*
 * Declares the download row's views and its three bindable variables: a Song, a click listener and
 * an int position. It also offers the static factories that inflate list_item_download or attach
 * to an existing view of it. The three setters are abstract; the subclass decides which view
 * updates each one triggers, and it reads the stored listener and position when a click arrives.
 * All factory overloads end in ViewDataBinding.inflateInternal or the layout-id bind. The forms
 * without a component argument use DataBindingUtil's default component.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.listeners.ItemViewClickListener;
import com.app.starmanch.player.api.responsemodel.Song;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  /**
   * Delete icon; the subclass gives it its own click handler, separate from the one on the row.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RelativeLayout relativeListItem;

  /**
   * Root view of the row, to which the subclass attaches the row click handler.
   */
  @NonNull
  public final RelativeLayout rootRlSongItem;

  @NonNull
  public final AppCompatTextView tvSingers;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected Song mModel;

  /**
   * May stay null; the subclass then ignores clicks on the row and on the delete icon.
   */
  @Bindable
  protected ItemViewClickListener mClickListener;

  /**
   * Defaults to 0 until setPosition is called, so a click before that reports position 0.
   */
  @Bindable
  protected int mPosition;

  protected ListItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, AppCompatImageView ivDelete, LinearLayout layoutGroup,
      RelativeLayout relativeListItem, RelativeLayout rootRlSongItem, AppCompatTextView tvSingers,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.ivDelete = ivDelete;
    this.layoutGroup = layoutGroup;
    this.relativeListItem = relativeListItem;
    this.rootRlSongItem = rootRlSongItem;
    this.tvSingers = tvSingers;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable Song model);

  @Nullable
  public Song getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable ItemViewClickListener clickListener);

  @Nullable
  public ItemViewClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ListItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ListItemDownloadBinding>inflateInternal(inflater, R.layout.list_item_download, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns an unattached row whose root layout params are not resolved.
    return ViewDataBinding.<ListItemDownloadBinding>inflateInternal(inflater, R.layout.list_item_download, null, false, component);
  }

  public static ListItemDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to the list_item_download layout.
    return (ListItemDownloadBinding)bind(component, view, R.layout.list_item_download);
  }
}
