/*
 * Binds a home-category row to a Song. The title text and the track image are the only bound
 * values, while the card and the floating action button are located by id for callers to use.
 * setModel stores the song, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, reads
 * title and trackImage (both null for a null model) and writes them to the two views.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemHomeCategoryBindingImpl extends ListItemHomeCategoryBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // card_category and fab_add_player carry no binding expression, so they are found by id into
    // slots 3 and 4 rather than by tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.card_category, 3);
    sViewsWithIds.put(R.id.fab_add_player, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots: 0 is the root ConstraintLayout, 1 and 2 are the tagged image and
    // title, and 3 and 4 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Only tagged views carry markers to clear, so the card and the button are left untouched.
    this.ivPlaylistCategory.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone makes the next executeBindings rewrite both views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids return false, and a value of another type fails the Song cast.
    if (BR.model == variableId) {
      setModel((com.app.starmanch.player.api.responsemodel.Song) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.app.starmanch.player.api.responsemodel.Song Model) {
    // The song is stored before the flag is set, so the scheduled bind sees it.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Song is not observed, so editing its title in place shows nothing until setModel or
    // invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and reset share the lock used by setModel, so a concurrent call cannot be lost between
    // the two steps.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.starmanch.player.api.responsemodel.Song model = mModel;
    java.lang.String modelTitle = null;
    java.lang.String modelTrackImage = null;

    // Example: after setModel(null) the flags are 0x1, both values stay null, the title is set to
    // null and the image adapter receives null.
    if ((dirtyFlags & 0x3L) != 0) {



          // read model.title
          modelTitle = ((model) != null) ? model.getTitle() : null;
          // read model.trackImage
          modelTrackImage = ((model) != null) ? model.getTrackImage() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // setImageResources is the project's adapter for putting the image string into the view.
      com.app.starmanch.custom.BindingAdaptersKt.setImageResources(this.ivPlaylistCategory, modelTrackImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
