/*
 * Maps the player layout's 24 slots, including the included toolbar at slot 1, into the
 * FragmentPlayerBinding fields. It registers the toolbar as a contained binding. From then on,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * child as well as acting on this binding. mDirtyFlags uses bit 0 (0x1) for "toolbar changed" and
 * bit 1 (0x2) for "invalidate everything". The only observed local field is the toolbar binding,
 * and a change to it reaches this binding through onFieldChange.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starmanch.BR;
import com.app.starmanch.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count of 24 matches the slot count. setIncludes on index 0 records that the root
        // holds the toolbar_player_fragment include, whose binding goes into slot 1.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_player_fragment"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_player_fragment});
        // The id'd views fill slots 2 to 23. Slot 0 is the root and slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_image_container, 2);
        sViewsWithIds.put(R.id.blur_bg_player_image, 3);
        sViewsWithIds.put(R.id.player_image, 4);
        sViewsWithIds.put(R.id.black_player_image, 5);
        sViewsWithIds.put(R.id.lyric_view_parent, 6);
        sViewsWithIds.put(R.id.titleParent, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.iv_download, 9);
        sViewsWithIds.put(R.id.download_progress, 10);
        sViewsWithIds.put(R.id.albumName, 11);
        sViewsWithIds.put(R.id.songCurrentProgress, 12);
        sViewsWithIds.put(R.id.progressSlider, 13);
        sViewsWithIds.put(R.id.songTotalTime, 14);
        sViewsWithIds.put(R.id.lyrics_start_line, 15);
        sViewsWithIds.put(R.id.show_hide_lyrics, 16);
        sViewsWithIds.put(R.id.iv_equalizer, 17);
        sViewsWithIds.put(R.id.iv_pitch, 18);
        sViewsWithIds.put(R.id.shuffleButton, 19);
        sViewsWithIds.put(R.id.previousButton, 20);
        sViewsWithIds.put(R.id.playPauseButton, 21);
        sViewsWithIds.put(R.id.nextButton, 22);
        sViewsWithIds.put(R.id.repeatButton, 23);
    }

    /**
     * All bits start set. invalidateAll then narrows the flags to 0x2, and onChangeToolbarPlayer
     * can OR in 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the number of slots: the root, the include and 22 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, observed as field id 0. The root ConstraintLayout
        // in bindings[0] becomes rootClPlayerFragment, so no separate root field is needed.
        super(bindingComponent, root, 1
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (ProgressBar) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
                , (android.widget.FrameLayout) bindings[6]
                , (View) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
                , (FloatingActionButton) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
                , (Slider) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (LinearLayout) bindings[7]
                , (ToolbarPlayerFragmentBinding) bindings[1]
        );
        this.rootClPlayerFragment.setTag(null);
        // This runs after super has assigned toolbarPlayer. It links the child to this binding so
        // the child's changes are reported here.
        setContainedBinding(this.toolbarPlayer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "all" flag. The toolbar's own flags are reset by its own invalidateAll
            // just below.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding requests a rebind, so both are dirty when
        // the rebind runs.
        toolbarPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, for example after only the toolbar was
        // invalidated.
        if (toolbarPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the child so any lifecycle-aware values it observes follow
        // this screen's lifecycle.
        toolbarPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the toolbar, the only local field. Any other id falls through and reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarPlayer((ToolbarPlayerFragmentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarPlayer(ToolbarPlayerFragmentBinding ToolbarPlayer, int fieldId) {
        switch (fieldId) {
            // BR._all means the child reports a change as a whole. Bit 0 is set, and returning
            // true tells the base class that a rebind is needed.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags first means only changes arriving after this point mark the binding
        // dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding updates none of its own views. It only runs the toolbar binding's pending
        // bindings.
        executeBindingsOn(toolbarPlayer);
    }

    /* flag mapping
        flag 0 (0x1L): toolbarPlayer
        flag 1 (0x2L): null
    flag mapping end*/
}
