/*
 * Holds the views of the list_item_category_detail layout and four bound variables: a Song, its
 * position, an ItemViewClickListener and an edit-mode flag. The setters are left abstract for the
 * concrete subclass. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal with R.layout.list_item_category_detail, the shorter ones
 * supplying DataBindingUtil's default component, while bind wraps a view inflated earlier.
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

public abstract class ListItemCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  /**
   * Second click target of the row, separate from the root, so the listener can tell the two apart
   * by the view it receives.
   */
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RelativeLayout relativeListItem;

  /**
   * Root of the row; the subclass attaches one of its two click callbacks here.
   */
  @NonNull
  public final RelativeLayout rootRlSongItem;

  @NonNull
  public final AppCompatTextView tvSingers;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Song shown in the row, may be null; it is also passed to the listener on each click.
   */
  @Bindable
  protected Song mModel;

  @Bindable
  protected int mPosition;

  /**
   * Receives the clicked view along with the model and position, so it must tell root clicks and
   * ivMore clicks apart itself.
   */
  @Bindable
  protected ItemViewClickListener mClickListener;

  /**
   * When true, the subclass shows the row's selection checkbox; when false, the checkbox is
   * hidden.
   */
  @Bindable
  protected boolean mEditMode;

  protected ListItemCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, AppCompatImageView ivMore, LinearLayout layoutGroup,
      RelativeLayout relativeListItem, RelativeLayout rootRlSongItem, AppCompatTextView tvSingers,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.ivMore = ivMore;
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

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable ItemViewClickListener clickListener);

  @Nullable
  public ItemViewClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The setters must store their value, mark it changed and request a rebind for the views to
   * follow.
   */
  public abstract void setEditMode(boolean editMode);

  public boolean getEditMode() {
    return mEditMode;
  }

  @NonNull
  public static ListItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryDetailBinding>inflateInternal(inflater, R.layout.list_item_category_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryDetailBinding>inflateInternal(inflater, R.layout.list_item_category_detail, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the cast expects a view from
   * list_item_category_detail.
   */
  public static ListItemCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCategoryDetailBinding)bind(component, view, R.layout.list_item_category_detail);
  }
}
