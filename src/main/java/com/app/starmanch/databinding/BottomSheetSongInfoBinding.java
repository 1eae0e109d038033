/*
 * Declares the typed view holder for the bottom_sheet_song_info layout. It has thirteen non-null
 * view fields, stored once by the constructor, and three bindable variables, a Song model, a click
 * listener and an Integer type, whose setters are abstract. Callers get it from the inflate
 * overloads, which inflate the layout, or the bind overloads, which wrap a view already inflated
 * from it. The short forms forward to the long forms with DataBindingUtil's default component.
 * Each getter returns the last value given to its setter, or null before any.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.player.api.responsemodel.Song;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class BottomSheetSongInfoBinding extends ViewDataBinding {

    @NonNull

    public final MaterialCardView cardCancel;

    @NonNull

    public final CardView cardSongImage;

    @NonNull

    public final MaterialCardView cardSongInfo;

    @NonNull

    public final LinearLayoutCompat llSongDetail;

    @NonNull

    public final MaterialTextView tvAddToPlaylist;

    @NonNull

    public final MaterialTextView tvAddToQueue;

    @NonNull

    public final MaterialTextView tvCancel;

    @NonNull

    public final MaterialTextView tvDownload;

    @NonNull

    public final MaterialTextView tvPlayNow;

    @NonNull

    public final MaterialTextView tvRemoveFromPlaylist;

    @NonNull

    public final MaterialTextView tvShare;

    @NonNull

    public final AppCompatTextView tvSingers;

    @NonNull

    public final MaterialTextView tvTitle;

    // Read through getModel; setModel is the declared way to change it.
    @Bindable
    protected Song mModel;
    @Bindable
    protected View.OnClickListener mClickListener;
    // A boxed Integer, so null is a legal value for setType and getType.
    @Bindable
    protected Integer mType;

    // The view arguments are assigned in the order listed, so a subclass must pass them in that
    // order; _localFieldCount goes to the base class.
    protected BottomSheetSongInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardCancel, CardView cardSongImage, MaterialCardView cardSongInfo,
        LinearLayoutCompat llSongDetail, MaterialTextView tvAddToPlaylist,
        MaterialTextView tvAddToQueue, MaterialTextView tvCancel, MaterialTextView tvDownload,
        MaterialTextView tvPlayNow, MaterialTextView tvRemoveFromPlaylist,
        MaterialTextView tvShare, AppCompatTextView tvSingers, MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardSongImage = cardSongImage;
        this.cardSongInfo = cardSongInfo;
        this.llSongDetail = llSongDetail;
        this.tvAddToPlaylist = tvAddToPlaylist;
        this.tvAddToQueue = tvAddToQueue;
        this.tvCancel = tvCancel;
        this.tvDownload = tvDownload;
        this.tvPlayNow = tvPlayNow;
        this.tvRemoveFromPlaylist = tvRemoveFromPlaylist;
        this.tvShare = tvShare;
        this.tvSingers = tvSingers;
        this.tvTitle = tvTitle;
    }

    // Abstract, so the subclass decides how the song reaches the views.
    public abstract void setModel(@Nullable Song model);

    @Nullable
    public Song getModel() {
        return mModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setType(@Nullable Integer type);

    @Nullable
    public Integer getType() {
        return mType;
    }

    // With attachToRoot true the inflated sheet is added to root; with false, root only supplies
    // layout parameters.
    @NonNull
    public static BottomSheetSongInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetSongInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal goes through DataBindingUtil, so the result is the binding subclass
        // registered for bottom_sheet_song_info.
        return ViewDataBinding.<BottomSheetSongInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_song_info, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetSongInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetSongInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the sheet's root is inflated without a container's layout parameters.
        return ViewDataBinding.<BottomSheetSongInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_song_info, null, false, component);
    }

    public static BottomSheetSongInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetSongInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of bottom_sheet_song_info.
        return (BottomSheetSongInfoBinding)bind(component, view, R.layout.bottom_sheet_song_info);
    }
}
