/*
 * Declares the typed view holder for the bottom_sheet_select_gender layout. It has eight non-null
 * view fields, set once by the constructor, and one bindable variable: a click listener whose
 * setter is abstract and implemented by a subclass. Instances come from the inflate overloads,
 * which inflate the layout, or the bind overloads, which wrap an existing view. The shorter
 * overloads forward to the longer ones with DataBindingUtil's default component. getClickListener
 * returns the last listener given to setClickListener, or null before any.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class BottomSheetSelectGenderBinding extends ViewDataBinding {

    @NonNull

    public final AppCompatImageView ivClose;

    @NonNull

    public final AppCompatImageView ivDone;

    // The root view of the sheet, filled by the subclass from slot 0 of the located views.
    @NonNull

    public final LinearLayout parent;

    @NonNull

    public final RelativeLayout topBar;

    @NonNull

    public final MaterialTextView tvFemale;

    @NonNull

    public final TextView tvFilter;

    @NonNull

    public final MaterialTextView tvMale;

    @NonNull

    public final MaterialTextView tvOther;

    // One listener serves every tappable view: the subclass attaches it to the close and done
    // icons and to the three gender options.
    @Bindable
    protected View.OnClickListener mClickListener;

    protected BottomSheetSelectGenderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivClose, AppCompatImageView ivDone,
        LinearLayout parent, RelativeLayout topBar, MaterialTextView tvFemale, TextView tvFilter,
        MaterialTextView tvMale, MaterialTextView tvOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.parent = parent;
        this.topBar = topBar;
        this.tvFemale = tvFemale;
        this.tvFilter = tvFilter;
        this.tvMale = tvMale;
        this.tvOther = tvOther;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    // When attachToRoot is false, root only provides layout parameters for the inflated sheet.
    @NonNull
    public static BottomSheetSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetSelectGenderBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_gender, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller decides where the sheet's root
        // goes.
        return ViewDataBinding.<BottomSheetSelectGenderBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_gender, null, false, component);
    }

    public static BottomSheetSelectGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetSelectGenderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from bottom_sheet_select_gender.
        return (BottomSheetSelectGenderBinding)bind(component, view, R.layout.bottom_sheet_select_gender);
    }
}
