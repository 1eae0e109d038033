/*
 * Declares the typed view holder for a search section header row. It keeps final references to the
 * header container and the see-all text view from list_item_search_header, and stores a header
 * model, a click listener and a row position for a subclass to bind. The setters are abstract, so
 * the subclass can set its dirty bits and schedule a rebind, while the getters return the stored
 * fields. The static inflate and bind helpers build a new binding or attach to an existing view,
 * using the default binding component when none is given.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.listeners.ItemViewClickListener;
import com.app.starmanch.model.SearchHeaderModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemSearchHeaderBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlSongsContainer;

  @NonNull
  public final MaterialTextView tvSeeAll;

  @Bindable
  protected SearchHeaderModel mModel;

  @Bindable
  protected ItemViewClickListener mClickListener;

  /**
   * Holds 0 until setPosition runs, and that is the position reported for a click before then.
   */
  @Bindable
  protected int mPosition;

  protected ListItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSongsContainer, MaterialTextView tvSeeAll) {
    // The header subclass passes 0 here because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSongsContainer = rlSongsContainer;
    this.tvSeeAll = tvSeeAll;
  }

  /**
   * The subclass shows only the model's title, so a null model clears the title text.
   */
  public abstract void setModel(@Nullable SearchHeaderModel model);

  @Nullable
  public SearchHeaderModel getModel() {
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
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_search_header and returns it as this type; component may
    // be null.
    return ViewDataBinding.<ListItemSearchHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return ViewDataBinding.<ListItemSearchHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_header, null, false, component);
  }

  public static ListItemSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (ListItemSearchHeaderBinding)bind(component, view, R.layout.list_item_search_header);
  }
}
