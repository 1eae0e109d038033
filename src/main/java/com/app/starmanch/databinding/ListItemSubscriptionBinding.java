/*
 * Declares the view fields and the bindable SubscriptionModel for one subscription plan row, and
 * the static factories that create it. Each inflate overload ends in inflateInternal with the
 * list_item_subscription layout, and each bind overload ends in binding an existing view.
 * Overloads without a component pass DataBindingUtil's default one. setData is left to the
 * concrete binding, which stores the model in mData and schedules the views to update.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.player.model.SubscriptionModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemSubscriptionBinding extends ViewDataBinding {
  public final CardView imageCard;

  public final ImageView itemImage;

  public final RelativeLayout layout;

  public final MaterialTextView tvPrice;

  public final MaterialTextView tvSub;

  public final MaterialTextView tvTitle;

  @Bindable
  protected SubscriptionModel mData;

  protected ListItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, ImageView itemImage, RelativeLayout layout, MaterialTextView tvPrice,
      MaterialTextView tvSub, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.itemImage = itemImage;
    this.layout = layout;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable SubscriptionModel data);

  public SubscriptionModel getData() {
    return mData;
  }

  @NonNull
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. root may be null, and then
    // nothing is attached and root supplies no layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ListItemSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_subscription, null, false, component);
  }

  public static ListItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_subscription.
    return (ListItemSubscriptionBinding)bind(component, view, R.layout.list_item_subscription);
  }
}
