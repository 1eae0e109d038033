/*
 * Binds one genre list row to a GenreResponseModel. The row shows the genre name and image, and
 * its selected state picks the overlay drawable, the check icon's visibility, and a
 * select/selected label with a matching background. setData stores the model, sets dirty bit 0x1
 * and asks for a rebind, while invalidateAll sets bit 0x2 instead. Later, executeBindings takes
 * and clears those bits under the object lock, reads the model once and, when either bit is set,
 * pushes every derived value to the views. Every access to the dirty flags is synchronized on
 * this, so an update made while a bind is pending is not lost.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemGenreBindingImpl extends ListItemGenreBinding  {
  /**
   * There are no included layouts and no views found only by id, so every view this row needs is
   * located through the binding tags in the layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ListItemGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array: slot 0 is the root and slots 1 to 5 are the tagged child
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListItemGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
    // react to.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    // Clearing the tags removes the binding markers after mapping, and setRootTag then links the
    // root view back to this binding so it can be looked up from the view.
    this.itemImage.setTag(null);
    this.ivOverlay.setTag(null);
    this.ivSelect.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSelect.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Runs a first full bind, so a row with no model still gets the unselected look: a null model
    // binds as isSelected false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are overwritten rather than ORed, because bit 0x2 alone already makes
        // executeBindings refresh everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including the all-ones starting value, means a bind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted, and any other id returns false. A value of the wrong type fails
    // the cast with a ClassCastException.
    if (BR.data == variableId) {
      setData((com.app.starmanch.api.responsemodel.GenreResponseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.app.starmanch.api.responsemodel.GenreResponseModel Data) {
    // The field is written before the flag is set, so the bind the flag triggers reads the new
    // model.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the data property, then schedules executeBindings instead of binding
    // at once, so several setters called in one frame cost only one pass.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changing isSelected on the same model object redraws nothing
    // until setData or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so a setData arriving after this point sets a
    // fresh bit and gets its own rebind instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.starmanch.api.responsemodel.GenreResponseModel data = mData;
    int dataIsSelectedTvSelectAndroidVisibleTvSelectAndroidSelectedViewVISIBLEViewGONE = 0;
    android.graphics.drawable.Drawable androidxAppcompatContent_res_ResourcesGetDrawableTvSelectGetContextIsSelectedViewR_drawableIc_selectedViewR_drawableIc_unselect = null;
    android.graphics.drawable.Drawable androidxAppcompatContent_res_ResourcesGetDrawableIvOverlayGetContextIsSelectedViewR_drawableIc_genre_selectedViewR_drawableIc_genre_select = null;
    java.lang.String dataGenre = null;
    java.lang.String dataIsSelectedTvSelectResourcesGetStringIsSelectedViewR_stringSelectedViewR_stringSelect = null;
    boolean dataIsSelected = false;
    java.lang.String dataGenreImage = null;

    // Mask 0x3 covers both data (0x1) and invalidate-all (0x2). For example, after setData(null)
    // the flags are 0x1, so genre and image become null and isSelected is false.
    if ((dirtyFlags & 0x3L) != 0) {



          // read data.genre
          dataGenre = ((data) != null) ? data.getGenre() : null;
          // read data.genreImage
          dataGenreImage = ((data) != null) ? data.getGenreImage() : null;
          // read data.isSelected
          dataIsSelected = ((data) != null) ? data.isSelected() : false;
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsSelected) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
    }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataIsSelected) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelect.getContext(), isSelected ? com.app.starmanch.R.drawable.ic_selected : com.app.starmanch.R.drawable.ic_unselect)
        androidxAppcompatContent_res_ResourcesGetDrawableTvSelectGetContextIsSelectedViewR_drawableIc_selectedViewR_drawableIc_unselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelect.getContext(), dataIsSelected ? R.drawable.ic_selected : R.drawable.ic_unselect);
        // read data.isSelected ? View.VISIBLE : View.GONE
        dataIsSelectedTvSelectAndroidVisibleTvSelectAndroidSelectedViewVISIBLEViewGONE = ((dataIsSelected) ? (View.VISIBLE) : (View.GONE));
        // read data.isSelected ? @string/selected : @string/select
        dataIsSelectedTvSelectResourcesGetStringIsSelectedViewR_stringSelectedViewR_stringSelect = ((dataIsSelected) ? (tvSelect.getResources().getString(R.string.selected)) : (tvSelect.getResources().getString(R.string.select)));
        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOverlay.getContext(), isSelected ? com.app.starmanch.R.drawable.ic_genre_selected : com.app.starmanch.R.drawable.ic_genre_select)
        androidxAppcompatContent_res_ResourcesGetDrawableIvOverlayGetContextIsSelectedViewR_drawableIc_genre_selectedViewR_drawableIc_genre_select = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOverlay.getContext(), dataIsSelected ? R.drawable.ic_genre_selected : R.drawable.ic_genre_select);
    }
    // Example: with isSelected true, the overlay gets ic_genre_selected, ivSelect is VISIBLE, and
    // tvSelect shows R.string.selected over ic_selected. With false, the overlay gets
    // ic_genre_select, ivSelect is GONE, and tvSelect shows R.string.select over ic_unselect.
    if ((dirtyFlags & 0x3L) != 0) {

      // The image string goes to the project's setImageResources adapter, and it is null there
      // when no model is set.
      com.app.starmanch.custom.BindingAdaptersKt.setImageResources(this.itemImage, dataGenreImage);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOverlay, androidxAppcompatContent_res_ResourcesGetDrawableIvOverlayGetContextIsSelectedViewR_drawableIc_genre_selectedViewR_drawableIc_genre_select);
      this.ivSelect.setVisibility(dataIsSelectedTvSelectAndroidVisibleTvSelectAndroidSelectedViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, dataIsSelectedTvSelectResourcesGetStringIsSelectedViewR_stringSelectedViewR_stringSelect);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSelect, androidxAppcompatContent_res_ResourcesGetDrawableTvSelectGetContextIsSelectedViewR_drawableIc_selectedViewR_drawableIc_unselect);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGenre);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
