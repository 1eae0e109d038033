/*
 * Declares the typed view fields for the player screen (R.layout.fragment_player) and the static
 * factories that create or attach a binding to it. It holds 23 view references plus a nested
 * ToolbarPlayerFragmentBinding for the included toolbar. Each inflate overload without a component
 * forwards to a deprecated overload, passing DataBindingUtil's default component. Those overloads
 * call ViewDataBinding.inflateInternal or bind with the layout id and return the concrete subclass
 * through this abstract type. The fields are final and filled only by the protected constructor,
 * so they can't change once a binding exists.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because the mapping of views to fields and the rebind logic live in a subclass. Callers
 * use only this type.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView albumName;
    @NonNull
    public final AppCompatImageView blackPlayerImage;
    @NonNull
    public final AppCompatImageView blurBgPlayerImage;
    @NonNull
    public final ProgressBar downloadProgress;
    @NonNull
    public final AppCompatImageButton ivDownload;
    @NonNull
    public final AppCompatImageButton ivEqualizer;
    @NonNull
    public final AppCompatImageButton ivPitch;
    @NonNull
    public final FrameLayout lyricViewParent;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lyricsStartLine;
    @NonNull
    public final AppCompatImageButton nextButton;
    /**
     * A Material FloatingActionButton, unlike the other transport controls, which are
     * AppCompatImageButtons.
     */
    @NonNull
    public final FloatingActionButton playPauseButton;
    @NonNull
    public final AppCompatImageView playerImage;
    @NonNull
    public final FrameLayout playerImageContainer;
    @NonNull
    public final AppCompatImageButton previousButton;
    /**
     * A Material Slider rather than a SeekBar, so its value is read and set through the Slider
     * API.
     */
    @NonNull
    public final Slider progressSlider;
    @NonNull
    public final AppCompatImageButton repeatButton;
    /**
     * The subclass assigns the layout's root view to this field, so it is also the view that
     * setRootTag tags.
     */
    @NonNull
    public final ConstraintLayout rootClPlayerFragment;
    @NonNull
    public final MaterialTextView showHideLyrics;
    @NonNull
    public final AppCompatImageButton shuffleButton;
    @NonNull
    public final MaterialTextView songCurrentProgress;
    @NonNull
    public final MaterialTextView songTotalTime;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final LinearLayout titleParent;
    /**
     * A child binding rather than a View. Its root sits inside this layout, and it keeps its own
     * dirty state, which the subclass forwards to.
     */
    @NonNull
    public final com.app.starmanch.databinding.ToolbarPlayerFragmentBinding toolbarPlayer;

    /**
     * The subclass passes the views in exactly this parameter order. Swapping two parameters of
     * the same type would compile but point the fields at the wrong views.
     */
    protected FragmentPlayerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            com.google.android.material.textview.MaterialTextView albumName,
            androidx.appcompat.widget.AppCompatImageView blackPlayerImage,
            androidx.appcompat.widget.AppCompatImageView blurBgPlayerImage,
            ProgressBar downloadProgress,
            androidx.appcompat.widget.AppCompatImageButton ivDownload,
            androidx.appcompat.widget.AppCompatImageButton ivEqualizer,
            androidx.appcompat.widget.AppCompatImageButton ivPitch,
            android.widget.FrameLayout lyricViewParent,
            View lyricsStartLine,
            androidx.appcompat.widget.AppCompatImageButton nextButton,
            FloatingActionButton playPauseButton,
            androidx.appcompat.widget.AppCompatImageView playerImage,
            android.widget.FrameLayout playerImageContainer, androidx.appcompat.widget.AppCompatImageButton previousButton,
            Slider progressSlider, androidx.appcompat.widget.AppCompatImageButton repeatButton,
            androidx.constraintlayout.widget.ConstraintLayout rootClPlayerFragment, com.google.android.material.textview.MaterialTextView showHideLyrics, androidx.appcompat.widget.AppCompatImageButton shuffleButton,
            com.google.android.material.textview.MaterialTextView songCurrentProgress,
            com.google.android.material.textview.MaterialTextView songTotalTime,
            com.google.android.material.textview.MaterialTextView title,
            LinearLayout titleParent, com.app.starmanch.databinding.ToolbarPlayerFragmentBinding toolbarPlayer
    ) {
        // localFieldCount sizes the base class's table of observed fields. The player subclass
        // passes 1, for the toolbar binding.
        super(bindingComponent, root, localFieldCount);
        this.albumName = albumName;
        this.blackPlayerImage = blackPlayerImage;
        this.blurBgPlayerImage = blurBgPlayerImage;
        this.downloadProgress = downloadProgress;
        this.ivDownload = ivDownload;
        this.ivEqualizer = ivEqualizer;
        this.ivPitch = ivPitch;
        this.lyricViewParent = lyricViewParent;
        this.lyricsStartLine = lyricsStartLine;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.playerImage = playerImage;
        this.playerImageContainer = playerImageContainer;
        this.previousButton = previousButton;
        this.progressSlider = progressSlider;
        this.repeatButton = repeatButton;
        this.rootClPlayerFragment = rootClPlayerFragment;
        this.showHideLyrics = showHideLyrics;
        this.shuffleButton = shuffleButton;
        this.songCurrentProgress = songCurrentProgress;
        this.songTotalTime = songTotalTime;
        this.title = title;
        this.titleParent = titleParent;
        this.toolbarPlayer = toolbarPlayer;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters, and the caller adds the view later.
     */
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding instance created for it,
        // typed by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater
                , R.layout.fragment_player
                , root
                , attachToRoot
                , component);
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so a component set globally in DataBindingUtil
        // applies here too.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not resolved against a
        // container and the view is left unattached.
        return androidx.databinding.ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater
                , R.layout.fragment_player
                , null
                , false
                , component);
    }

    /**
     * Wraps a view that is already inflated. The view must be the root of fragment_player for the
     * layout id to match.
     */
    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call is untyped, so the cast narrows its result to this binding type.
        return (FragmentPlayerBinding) bind(component, view, R.layout.fragment_player);
    }
}
