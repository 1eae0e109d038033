/*
 * Binds a Notification model to a notification card in a list. setModel stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes the pending bits, reads image
 * URL, title, text, read status and time from the model, and pushes them into the views. It tints
 * the card by read status and hides the image when the URL is empty. mDirtyFlags is shared by the
 * setters and executeBindings and guarded by synchronizing on this; position and click listener
 * are only stored and never trigger a rebind.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemNotificationBindingImpl extends ListItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no binding expression get fixed slots 5 and 6 in the bindings
        // array, which the constructor casts to the two LinearLayouts.
        sViewsWithIds.put(R.id.ll_filter, 5);
        sViewsWithIds.put(R.id.relativeListItem, 6);
    }

    // invalidate flag
    private long mDirtyFlags = -1L;

    public ListItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: indexes 0 to 4 for the bound views plus the id-only views at 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.app.starmanch.utils.customview.AspectRatioImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Tags are reset to null on the bound views once mapBindings has placed them in their
        // fields.
        this.cardView.setTag(null);
        this.ivPostImage.setTag(null);
        this.lblMessage.setTag(null);
        this.lblNotificationText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pass fills every view, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. executeBindings tests the mask 0x9 (model bit 0x1 or
            // 0x8), so after this every view is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, while a setModel or invalidateAll call has not
            // yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows it was not applied.
        if (BR.model == variableId) {
            setModel((com.app.starmanch.player.api.responsemodel.Notification) variable);
        } else if (BR.position == variableId) {
            // The Integer is unboxed into the int parameter, so a null position throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((com.app.starmanch.listeners.ItemViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.starmanch.player.api.responsemodel.Notification Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.model are told first; the views change only on the scheduled rebind, not
        // inside this call.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Sets no dirty bit and requests no rebind, since no view here reads position.
        this.mPosition = Position;
    }

    @Override
    public void setClickListener(@Nullable com.app.starmanch.listeners.ItemViewClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes made inside the model
        // object only reach the views through another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another rebind rather than losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        boolean modelGetUserReadStatusNot = false;
        com.app.starmanch.player.api.responsemodel.Notification model = mModel;
        int textUtilsIsEmptyModelImageUrlViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyModelImageUrl = false;
        java.lang.String modelTitle = null;
        boolean modelGetUserReadStatus = false;
        int cardViewAndroidColorWhiteCardViewAndroidColorColorPrimaryTransparent = 0;
        java.lang.String modelText = null;
        java.lang.String modelTime = null;

        if ((dirtyFlags & 0x9L) != 0) {



            // With a null model every string stays null and read status stays false. That gives an
            // empty URL, so the image is GONE, and an unread status, so the tint is
            // colorPrimaryTransparent.
            if (model != null) {
                // read model.image_url
                modelImageUrl = model.getImageUrl();
                // read model.getTitle()
                modelTitle = model.getTitle();
                // read model.getText()
                modelText = model.getText();
                // read model.userReadStatus
                modelGetUserReadStatus = model.getUserReadStatus();
                // read model.getTime()
                modelTime = model.getTime();
            }


            // read TextUtils.isEmpty(model.imageUrl)
            textUtilsIsEmptyModelImageUrl = android.text.TextUtils.isEmpty(modelImageUrl);
            // read !model.userReadStatus
            modelGetUserReadStatusNot = !modelGetUserReadStatus;
            if ((dirtyFlags & 0x9L) != 0) {
                if (textUtilsIsEmptyModelImageUrl) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelGetUserReadStatusNot) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.isEmpty(model.imageUrl) ? View.GONE : View.VISIBLE
            textUtilsIsEmptyModelImageUrlViewGONEViewVISIBLE = ((textUtilsIsEmptyModelImageUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !model.userReadStatus ? @color/colorPrimaryTransparent : @color/colorWhite
            cardViewAndroidColorWhiteCardViewAndroidColorColorPrimaryTransparent = getColorFromResource(cardView, modelGetUserReadStatusNot ? R.color.colorPrimaryTransparent : R.color.colorWhite);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // The background tint is applied only on API 21 and above; older devices keep the
                // card's default background.
                this.cardView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(cardViewAndroidColorWhiteCardViewAndroidColorColorPrimaryTransparent));
            }
            // The app's binding adapters get the raw URL and the raw time string and do the
            // loading and date formatting themselves.
            com.app.starmanch.custom.BindingAdaptersKt.setImageResources(this.ivPostImage, modelImageUrl);
            this.ivPostImage.setVisibility(textUtilsIsEmptyModelImageUrlViewGONEViewVISIBLE);
            com.app.starmanch.custom.BindingAdaptersKt.setPostUpdatedDate(this.lblMessage, modelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblNotificationText, modelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
}
