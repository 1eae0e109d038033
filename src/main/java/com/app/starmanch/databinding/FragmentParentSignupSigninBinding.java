/*
 * Gives typed access to the back arrow, tab strip and pager of fragment_parent_signup_signin; the
 * layout has no binding variables. Instances come from the static factories: inflate builds the
 * tree from the layout id through ViewDataBinding.inflateInternal, and bind attaches to a tree
 * that already exists. Each overload that takes no component forwards DataBindingUtil's default
 * component to its deprecated counterpart, so both routes end in the same library call.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.starmanch.R;
import com.app.starmanch.custom.CustomTabLayout;

/**
 * The class is abstract so that the concrete subclass can implement the ViewDataBinding pass
 * methods. The view fields are final and are filled once in the constructor.
 */
public abstract class FragmentParentSignupSigninBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views it found during mapping in exactly this order.
   */
  protected FragmentParentSignupSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      CustomTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot decides whether the tree is added to root or only takes layout parameters from
   * it.
   */
  @NonNull
  public static FragmentParentSignupSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentSignupSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentSignupSigninBinding>inflateInternal(inflater, R.layout.fragment_parent_signup_signin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentParentSignupSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentSignupSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentSignupSigninBinding>inflateInternal(inflater, R.layout.fragment_parent_signup_signin, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_parent_signup_signin; the library result is cast
   * to this type.
   */
  public static FragmentParentSignupSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentSignupSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParentSignupSigninBinding)bind(component, view, R.layout.fragment_parent_signup_signin);
  }
}
