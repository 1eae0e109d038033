/*
 * Abstract binding for the notification list item layout. It exposes seven views and holds three
 * bindable values: a Notification model, an ItemViewClickListener and the row's int position. Each
 * value is read through a getter and written through an abstract setter that a subclass
 * implements. The static inflate and bind methods create a binding from list_item_notification or
 * wrap an existing view, passing DataBindingUtil's default component when none is given.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.listeners.ItemViewClickListener;
import com.app.starmanch.player.api.responsemodel.Notification;

public abstract class ListItemNotificationBinding extends ViewDataBinding {
  /**
   * Returned by getModel and written only through the subclass's setModel.
   */
  @Bindable
  protected Notification mModel;
  /**
   * Null until setClickListener assigns it; getClickListener returns it as is.
   */
  @Bindable
  protected ItemViewClickListener mClickListener;
  /**
   * Being a primitive, it reads 0 before any setPosition call, and a reused binding keeps its old
   * value until setPosition is called again.
   */
  @Bindable
  protected int mPosition;
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final com.app.starmanch.utils.customview.AspectRatioImageView ivPostImage;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView lblMessage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lblNotificationText;
  @NonNull
  public final android.widget.LinearLayout llFilter;
  @NonNull
  public final android.widget.LinearLayout relativeListItem;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * The seven views are stored in parameter order, so a subclass passing two same-typed views
   * swapped would compile yet bind the wrong one.
   */
  protected ListItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      com.app.starmanch.utils.customview.AspectRatioImageView ivPostImage,
      com.google.android.material.textview.MaterialTextView lblMessage,
      androidx.appcompat.widget.AppCompatTextView lblNotificationText,
      android.widget.LinearLayout llFilter, android.widget.LinearLayout relativeListItem,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivPostImage = ivPostImage;
    this.lblMessage = lblMessage;
    this.lblNotificationText = lblNotificationText;
    this.llFilter = llFilter;
    this.relativeListItem = relativeListItem;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the concrete binding; this class only declares it and reads mModel back in getModel.
   */
  public abstract void setModel(@Nullable Notification model);

  @Nullable
  public Notification getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable ItemViewClickListener clickListener);

  @Nullable
  public ItemViewClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(int position);

  /**
   * Returns the stored field directly, which is 0 until a value has been set.
   */
  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not resolved for the root.
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, null, false, component);
  }

  public static ListItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_notification.
    return (ListItemNotificationBinding)bind(component, view, R.layout.list_item_notification);
  }
}
