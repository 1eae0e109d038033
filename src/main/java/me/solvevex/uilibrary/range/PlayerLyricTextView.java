/*
 * Text view for one player lyric line whose size, color, blur and singer icon are switched by
 * callers. The size and color setters return the view so calls can be chained. setHighlightedLyric
 * and setBlurredLyric both move the view to a software layer, then clear or set a blur mask on its
 * paint.
 */
package me.solvevex.uilibrary.range;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import me.solvevex.uilibrary.R;

// a non-rotate text
public class PlayerLyricTextView extends AppCompatTextView {

    public PlayerLyricTextView(Context context) {
        this(context, null);
    }

    public PlayerLyricTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerLyricTextView setBiggerSize() {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        return this;
    }

    public PlayerLyricTextView setNormalSize() {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return this;
    }

    /**
     * Clearing the mask filter undoes setBlurredLyric, but the view stays on the software layer.
     */
    public void setHighlightedLyric() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        getPaint().setMaskFilter( null );
    }

    public void setBlurredLyric() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Mask filters are not drawn on hardware-accelerated layers, hence the software layer
        // first. Blur radius is in pixels, and a new filter is created on every call.
        getPaint().setMaskFilter( new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
    }

    /**
     * Ids 1 and 2 pick the pink and blue icons; any other id, including 0 or a negative one, falls
     * back to green. The icon sits on the start side, so it moves to the right in right-to-left
     * layouts.
     */
    public void setSingerIcon(int singerId) {
        setCompoundDrawablePadding(20); //设置图片和text之间的间距
        if (singerId == 1){
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pink_singer,0,0,0);
        } else if (singerId == 2){
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_singer,0,0,0);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_green_singer,0,0,0);
        }
    }

    public PlayerLyricTextView setColor(int color) {
        super.setTextColor(color);
        return this;
    }

    public void show() {
        invalidate();
    }
}
