package me.solvevex.uilibrary.range;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import me.solvevex.uilibrary.R;

// a non-rotate text
public class LyricTextView extends AppCompatTextView {

    public LyricTextView(Context context) {
        this(context, null);
    }

    public LyricTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The bold font style is applied through "setTypeface".
    public void setBiggerSize() {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Passing a style asks the platform to synthesize bold when the typeface has no bold face.
        this.setTypeface(this.getTypeface(), Typeface.BOLD);
    }

    public void setNormalSize() {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // derive a non-bold typeface, since the current one may already be bold; the NORMAL style
        // also clears the synthesized bold that setBiggerSize may have set on the paint
        this.setTypeface(Typeface.create(this.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
    }

    /**
     * Ids 1 and 2 get their own icons; any other id, including 0 or negative, falls back to green.
     */
    public void setSingerIcon(int singerId) {
        // The padding value is in pixels, not dp, so the gap shrinks on denser screens.
        setCompoundDrawablePadding(20); //设置图片和text之间的间距
        if (singerId == 1){
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pink_singer,0,0,0);
        } else if (singerId == 2){
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_singer,0,0,0);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_green_singer,0,0,0);
        }
    }

    /**
     * Returns this so color can be chained with other setup calls.
     */
    public LyricTextView setColor(int color) {
        super.setTextColor(color);
        return this;
    }

    /**
     * Only requests a redraw; text and size must already be set.
     */
    public void show() {
        invalidate();
    }
}
