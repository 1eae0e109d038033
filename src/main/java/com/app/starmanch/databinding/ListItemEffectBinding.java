/*
 * Declares the effect row's two views, a circular image and a name label, and its single bindable
 * EffectsModel. It also offers static factories that inflate list_item_effect or attach to an
 * existing view of it. setModel is abstract, so the subclass decides how a model change reaches
 * the views. The factory overloads without a component argument pass DataBindingUtil's default
 * component, and all of them end in inflateInternal or the layout-id bind.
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
import com.app.starmanch.model.EffectsModel;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemEffectBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView icEffectImage;

  @NonNull
  public final MaterialTextView tvEffectName;

  /**
   * Holds the last model given to setModel, or null before any is set.
   */
  @Bindable
  protected EffectsModel mModel;

  protected ListItemEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView icEffectImage, MaterialTextView tvEffectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEffectImage = icEffectImage;
    this.tvEffectName = tvEffectName;
  }

  public abstract void setModel(@Nullable EffectsModel model);

  @Nullable
  public EffectsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ListItemEffectBinding>inflateInternal(inflater, R.layout.list_item_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back unattached and its root layout params are not resolved.
    return ViewDataBinding.<ListItemEffectBinding>inflateInternal(inflater, R.layout.list_item_effect, null, false, component);
  }

  public static ListItemEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from list_item_effect.
    return (ListItemEffectBinding)bind(component, view, R.layout.list_item_effect);
  }
}
