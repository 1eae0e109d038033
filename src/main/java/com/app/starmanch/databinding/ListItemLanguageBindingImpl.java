/*
 * Binds a language row to a LanguageResponse. The name goes to both the title and the subtitle,
 * and the selected state shows or hides the check icon while keeping its space. setData sets dirty
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and,
 * when either bit is set, reads name and isSelected from the model and writes the three bound
 * views. itemImage and invisibleView are only located by id and are never written here.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemLanguageBindingImpl extends ListItemLanguageBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The two id-only views take slots 4 and 5. Slot 0 is the root, slot 1 the title, slot 2 the
    // subtitle and slot 3 the check icon.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.itemImage, 4);
    sViewsWithIds.put(R.id.invisible_view, 5);
  }

  public ListItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is handed up as the layout field, so this class needs no private root field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // itemImage and invisibleView carry no tag markers, so only the root and the three bound views
    // are cleared.
    this.ivSelect.setTag(null);
    this.layout.setTag(null);
    this.tvSub.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // The initial bind runs with no model: the name is null and isSelected is false, so the icon
    // starts INVISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A lone 0x2 is enough for executeBindings to refresh all three views.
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
    // Other ids return false, and an object of another type fails the cast.
    if (BR.data == variableId) {
      setData((com.app.starmanch.player.api.responsemodel.LanguageResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.app.starmanch.player.api.responsemodel.LanguageResponse Data) {
    // The model is set before the flag, so the scheduled bind reads it.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is not observed, so flipping isSelected on the same object needs another setData
    // to redraw the icon.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and reset happen together under the lock, so a setData made during binding leaves its
    // own bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.starmanch.player.api.responsemodel.LanguageResponse data = mData;
    int dataIsSelectedIvSelectAndroidVisibilityIvSelectAndroidSelectedViewVISIBLEViewINVISIBLE = 0;
    java.lang.String dataName = null;
    boolean dataIsSelected = false;

    // Example: a model whose isSelected is true, passed to setData, leaves flags at 0x1; both
    // texts get its name and the icon becomes VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {



          // read data.name
          dataName = ((data) != null) ? data.getName() : null;
          // read data.isSelected
          dataIsSelected = ((data) != null) ? data.isSelected() : false;
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsSelected) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
        // read data.isSelected ? View.VISIBLE : View.INVISIBLE
        dataIsSelectedIvSelectAndroidVisibilityIvSelectAndroidSelectedViewVISIBLEViewINVISIBLE = ((dataIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not shift when
    // the selection toggles.
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivSelect.setVisibility(dataIsSelectedIvSelectAndroidVisibilityIvSelectAndroidSelectedViewVISIBLEViewINVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, dataName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.isSelected ? View.VISIBLE : View.INVISIBLE
      flag 3 (0x8L): data.isSelected ? View.VISIBLE : View.INVISIBLE
  flag mapping end*/
}
