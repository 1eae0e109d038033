/*
 * Binds one subscription plan row from a SubscriptionModel: the plan name, the description, the
 * price text, and an icon shown only for a subscribed plan. setData stores the model, sets bit 0x1
 * and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the bits. If either bit is set, it reads the model and writes all four views together.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.starmanch.BR;

public class ListItemSubscriptionBindingImpl extends ListItemSubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id: layout goes to slot 5 and
        // itemImage to slot 6. Slots 0 to 4 hold the root card, title, description, price and
        // icon, which are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.starmanch.R.id.layout, 5);
        sViewsWithIds.put(com.app.starmanch.R.id.itemImage, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    /**
     * All bits are set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the five tagged views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: card from slot 0, image 6, layout 5,
        // price 3, description 2, title 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.imageCard.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSub.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id is refused with false, and a value that is not a SubscriptionModel
        // throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.app.starmanch.player.model.SubscriptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.app.starmanch.player.model.SubscriptionModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed under the same lock executeBindings uses to clear it, so a change
            // made during a bind triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared in one locked step, and only the local copy is
            // used below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.starmanch.player.model.SubscriptionModel data = mData;
        java.lang.String dataDescription = null;
        java.lang.String dataPlanName = null;
        boolean dataIsSubscribed = false;
        java.lang.String stringDataPriceText = null;
        int dataIsSubscribedViewVISIBLEViewGONE = 0;

        // 0x3 covers a new model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the title and description stay null and isSubscribed is false,
                // which hides the icon.
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.planName
                    dataPlanName = data.getPlanName();
                    // read data.isSubscribed
                    dataIsSubscribed = data.isSubscribed();
                    // read data.priceText
                    stringDataPriceText = data.getPriceText();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataIsSubscribed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(data.priceText)
                stringDataPriceText = java.lang.String.valueOf(stringDataPriceText);
                // read data.isSubscribed ? View.VISIBLE : View.GONE
                dataIsSubscribedViewVISIBLEViewGONE = ((dataIsSubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon shows only for a subscribed plan.
            this.mboundView4.setVisibility(dataIsSubscribedViewVISIBLEViewGONE);
            // Unlike the title and description, the price always reaches setText as a String
            // produced by String.valueOf, never as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringDataPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataPlanName);
        }
    }
}
