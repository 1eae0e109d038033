/*
 * Abstract binding for the item_country_header_list layout, with no view fields and one bindable
 * String in mHeaderName. The subclass implements setHeaderName, and getHeaderName returns the last
 * value stored, which is null until a value is set. Instances come from the static inflate
 * overloads, which supply DataBindingUtil's default component and the item_country_header_list
 * layout id to inflateInternal, or from bind on an already inflated row.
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

/**
 * Section header row of the country list; shows headerName.
 */
public abstract class ItemCountryHeaderListBinding extends ViewDataBinding {
  @Bindable
  protected String mHeaderName;

  /**
   * Only the root is bound, so the subclass passes no view arguments and 0 local fields.
   */
  protected ItemCountryHeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeaderName(@Nullable String headerName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  @NonNull
  public static ItemCountryHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryHeaderListBinding>inflateInternal(inflater, R.layout.item_country_header_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row, which suits a list adapter that
    // attaches rows itself.
    return ViewDataBinding.<ItemCountryHeaderListBinding>inflateInternal(inflater, R.layout.item_country_header_list, null, false, component);
  }

  public static ItemCountryHeaderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryHeaderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCountryHeaderListBinding)bind(component, view, R.layout.item_country_header_list);
  }
}
