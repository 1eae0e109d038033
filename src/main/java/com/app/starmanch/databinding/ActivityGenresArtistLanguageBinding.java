/*
 * Declares the typed binding for activity_genres_artist_language, whose three view fields a
 * subclass fills through the constructor. Each static inflate or bind overload leads into
 * ViewDataBinding with this layout's resource id, using DataBindingUtil's default component when
 * none is passed.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view handles for activity_genres_artist_language. toolbarLanguage is the nested binding
 * of the included toolbar_player layout.
 */
public abstract class ActivityGenresArtistLanguageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvLanguage;
    @NonNull
    public final MaterialTextView textSave;
    @NonNull
    public final ToolbarPlayerBinding toolbarLanguage;

    /**
     * _localFieldCount sizes the set of fields ViewDataBinding observes for this binding.
     */
    protected ActivityGenresArtistLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvLanguage, MaterialTextView textSave, ToolbarPlayerBinding toolbarLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvLanguage = rcvLanguage;
        this.textSave = textSave;
        this.toolbarLanguage = toolbarLanguage;
    }

    @NonNull
    public static ActivityGenresArtistLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGenresArtistLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. Either way, root supplies the
        // layout params.
        return ViewDataBinding.<ActivityGenresArtistLanguageBinding>inflateInternal(inflater, R.layout.activity_genres_artist_language, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGenresArtistLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGenresArtistLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent: the view is not attached and gets no parent layout params.
        return ViewDataBinding.<ActivityGenresArtistLanguageBinding>inflateInternal(inflater, R.layout.activity_genres_artist_language, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_genres_artist_language layout.
     */
    public static ActivityGenresArtistLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGenresArtistLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding being looked up by this layout's id.
        return (ActivityGenresArtistLanguageBinding)bind(component, view, R.layout.activity_genres_artist_language);
    }
}
