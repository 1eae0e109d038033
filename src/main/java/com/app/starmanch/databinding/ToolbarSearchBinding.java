/*
 * Gives typed access to the back icon, search box and title of the search toolbar, and holds the
 * isSearch value that the layout's visibility expressions read. The value is set through the
 * abstract setIsSearch, which the concrete subclass implements to store the value, notify
 * observers and schedule a rebind; getIsSearch reads the stored field. The inflate and bind
 * overloads all pass R.layout.toolbar_search to ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view handles for toolbar_search. isSearch chooses between the search box and the title.
 */
public abstract class ToolbarSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final MaterialTextView textTitle;

    @Bindable
    protected boolean mIsSearch;

    /**
     * The views are assigned once here from the subclass, in the order back, search box, title.
     */
    protected ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView back, SearchView searchView, MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.searchView = searchView;
        this.textTitle = textTitle;
    }

    public abstract void setIsSearch(boolean isSearch);

    public boolean getIsSearch() {
        return mIsSearch;
    }

    /**
     * With attachToRoot true the inflated toolbar is added to root; root is also used to resolve
     * its layout parameters.
     */
    @NonNull
    public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarSearchBinding>inflateInternal(inflater, R.layout.toolbar_search, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ToolbarSearchBinding>inflateInternal(inflater, R.layout.toolbar_search, null, false, component);
    }

    /**
     * view must be the root of an inflated toolbar_search layout.
     */
    public static ToolbarSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarSearchBinding)bind(component, view, R.layout.toolbar_search);
    }
}
