/*
 * Declares the typed view holder for the bottom_sheet_playlist_info layout. It has eleven non-null
 * view fields, filled once by the constructor, and three bindable variables: a PlaylistResponse
 * model, a click listener and an Integer type. Their setters are abstract, and a subclass pushes
 * the values into the views. Callers get an instance from the inflate overloads, which inflate the
 * layout, or the bind overloads, which wrap a view that is already inflated. The shorter overloads
 * pass DataBindingUtil's default component to the longer ones, and each getter returns the last
 * value given to its setter, or null before any.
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
import com.app.starmanch.player.api.responsemodel.PlaylistResponse;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class BottomSheetPlaylistInfoBinding extends ViewDataBinding {

    @NonNull

    public final MaterialCardView cardCancel;

    @NonNull

    public final CardView cardSongImage;

    @NonNull

    public final MaterialCardView cardSongInfo;

    @NonNull

    public final LinearLayoutCompat llSongDetail;

    @NonNull

    public final MaterialTextView tvCancel;

    @NonNull

    public final MaterialTextView tvDelete;

    @NonNull

    public final MaterialTextView tvEdit;

    @NonNull

    public final MaterialTextView tvRename;

    @NonNull

    public final MaterialTextView tvSharePlaylist;

    @NonNull

    public final AppCompatTextView tvSingers;

    @NonNull

    public final MaterialTextView tvTitle;

    // The last model passed to setModel, which the subclass reads during a binding pass. Assigning
    // this field directly skips the dirty bit that makes the views refresh.
    @Bindable
    protected PlaylistResponse mModel;
    @Bindable
    protected View.OnClickListener mClickListener;
    // Boxed so that a caller may pass null; the subclass decides how null affects the views.
    @Bindable
    protected Integer mType;

    // _localFieldCount tells the base class how many observable fields the binding tracks. The
    // view arguments arrive already located in the inflated tree and are stored as they are.
    protected BottomSheetPlaylistInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardCancel, CardView cardSongImage, MaterialCardView cardSongInfo,
        LinearLayoutCompat llSongDetail, MaterialTextView tvCancel, MaterialTextView tvDelete,
        MaterialTextView tvEdit, MaterialTextView tvRename, MaterialTextView tvSharePlaylist,
        AppCompatTextView tvSingers, MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardSongImage = cardSongImage;
        this.cardSongInfo = cardSongInfo;
        this.llSongDetail = llSongDetail;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvRename = tvRename;
        this.tvSharePlaylist = tvSharePlaylist;
        this.tvSingers = tvSingers;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable PlaylistResponse model);

    @Nullable
    public PlaylistResponse getModel() {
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

    // attachToRoot has LayoutInflater's meaning: when true the inflated sheet is added to root,
    // otherwise root only supplies layout parameters.
    @NonNull
    public static BottomSheetPlaylistInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetPlaylistInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout through DataBindingUtil, so the result is the
        // concrete binding for it. The component argument supplies any custom binding adapters.
        return ViewDataBinding.<BottomSheetPlaylistInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_playlist_info, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetPlaylistInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetPlaylistInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view is created without layout parameters from a
        // container.
        return ViewDataBinding.<BottomSheetPlaylistInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_playlist_info, null, false, component);
    }

    // For a view tree inflated elsewhere; the view is expected to be the root of
    // bottom_sheet_playlist_info.
    public static BottomSheetPlaylistInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetPlaylistInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so this cast depends on the view having been
        // inflated from this layout.
        return (BottomSheetPlaylistInfoBinding)bind(component, view, R.layout.bottom_sheet_playlist_info);
    }
}
