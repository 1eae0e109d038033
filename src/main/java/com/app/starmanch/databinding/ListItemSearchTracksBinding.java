/*
 * Declares the view references and bindable state of the track search row, plus static factories
 * that inflate the list_item_search_tracks layout or bind an existing view of it. Subclasses
 * supply the setters. The getters return the stored fields directly, and every factory path ends
 * in inflateInternal or bind with the same layout id.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemSearchTracksBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These references are fixed once in the constructor and non-null for the life of the binding.
     */
    @NonNull
    public final CardView imageCard;
    @NonNull
    public final AppCompatImageView ivMoreSongs;
    @NonNull
    public final LinearLayout layoutGroup;
    @NonNull
    public final RelativeLayout relativeListItem;
    @NonNull
    public final RelativeLayout rlMainSearchContainer;
    @NonNull
    public final AppCompatTextView tvSingers;
    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * The bindable fields are written only by the subclass setters. A null model or listener is
     * allowed.
     */
    @Bindable
    protected com.app.starmanch.player.api.responsemodel.TracksData mModel;
    @Bindable
    protected com.app.starmanch.listeners.ItemViewClickListener mClickListener;
    @Bindable
    protected int mPosition;

    /**
     * The local field count is passed to the base class, which uses it to size its table of
     * observed fields.
     */
    protected ListItemSearchTracksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView imageCard, AppCompatImageView ivMoreSongs, LinearLayout layoutGroup,
            RelativeLayout relativeListItem, RelativeLayout rlMainSearchContainer, AppCompatTextView tvSingers,
            MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCard = imageCard;
        this.ivMoreSongs = ivMoreSongs;
        this.layoutGroup = layoutGroup;
        this.relativeListItem = relativeListItem;
        this.rlMainSearchContainer = rlMainSearchContainer;
        this.tvSingers = tvSingers;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations must also mark the binding dirty so the row is redrawn, not just store the
     * value.
     */
    public abstract void setModel(@Nullable com.app.starmanch.player.api.responsemodel.TracksData model);

    @Nullable
    public com.app.starmanch.player.api.responsemodel.TracksData getModel() {
        return mModel;
    }
    public abstract void setClickListener(@Nullable com.app.starmanch.listeners.ItemViewClickListener clickListener);

    @Nullable
    public com.app.starmanch.listeners.ItemViewClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Uses the default binding component, and attaches the inflated root to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ListItemSearchTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through untyped, and the result is the binding for the inflated
     * list_item_search_tracks layout.
     */
    @NonNull
    @Deprecated
    public static ListItemSearchTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSearchTracksBinding>inflateInternal(inflater, R.layout.list_item_search_tracks, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so layout parameters from a parent are not
     * applied.
     */
    @NonNull
    public static ListItemSearchTracksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSearchTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemSearchTracksBinding>inflateInternal(inflater, R.layout.list_item_search_tracks, null, false, component);
    }
    /**
     * Binds a view already inflated from list_item_search_tracks, using the default component.
     */
    public static ListItemSearchTracksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from list_item_search_tracks. A view from another layout does
     * not give this binding type.
     */
    @Deprecated
    public static ListItemSearchTracksBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSearchTracksBinding)bind(component, view, R.layout.list_item_search_tracks);
    }
}
