/*
 * Abstract binding for the item_country_list row layout. It holds one bindable CountryGenericModel
 * in mItemSelectCountryViewModel and has no view fields. The subclass implements the setter, and
 * the getter returns whatever was last stored, which is null before any set. The static inflate
 * overloads add DataBindingUtil's default component and pass the item_country_list layout id to
 * inflateInternal, and bind attaches to a row already inflated from that layout.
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
import com.app.starmanch.model.CountryGenericModel;

/**
 * Country row: shows the name and dialling code of itemSelectCountryViewModel.
 */
public abstract class ItemCountryListBinding extends ViewDataBinding {
  /**
   * The field is protected so the subclass setter can assign it directly.
   */
  @Bindable
  protected CountryGenericModel mItemSelectCountryViewModel;

  /**
   * No view fields are passed, so the row is reached only through its root and the bound model.
   */
  protected ItemCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemSelectCountryViewModel(@Nullable CountryGenericModel itemSelectCountryViewModel);

  @Nullable
  public CountryGenericModel getItemSelectCountryViewModel() {
    return mItemSelectCountryViewModel;
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryListBinding>inflateInternal(inflater, R.layout.item_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row, so no parent layout parameters
    // are applied.
    return ViewDataBinding.<ItemCountryListBinding>inflateInternal(inflater, R.layout.item_country_list, null, false, component);
  }

  public static ItemCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated item_country_list layout.
    return (ItemCountryListBinding)bind(component, view, R.layout.item_country_list);
  }
}
