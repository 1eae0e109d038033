/*
 * Draws a vertical column of section labels near the right edge of a FastScrollRecyclerView. When
 * a section is selected and letter display is on, it also dims the list and draws the selected
 * label large in the centre. onDrawOver reads the section array, the current section and the show
 * flag from the view's fields on every frame, so the drawing follows whatever the view last
 * stored. The column's text size comes from the height per section and is converted to pixels by
 * getSpToPx, which uses the Context given to the constructor.
 */
package com.app.starmanch.custom.fastrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.starmanch.R;

public class FastScrollRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;

    public FastScrollRecyclerViewItemDecoration(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // The cast means this decoration only works when added to a FastScrollRecyclerView; on any
        // other RecyclerView it throws ClassCastException.
        FastScrollRecyclerView mRecyclerView = (FastScrollRecyclerView) parent;
        String[] mSections = mRecyclerView.mSections;
        String mSection = mRecyclerView.mSection;
        boolean mShowLetter = mRecyclerView.mShowLetter;

        int mWidth = parent.getWidth();
        int mHeight = parent.getHeight();
        // Needs at least one section, because with an empty array this integer division throws.
        // Example: a height of 780 with 26 sections gives 30.
        int mItemHeight = mHeight / mSections.length;
        int mStartY = 0;
        int mItemWidth = mWidth;

        // default to something reasonable for sp
        int textSize = (mItemHeight < 30) ? 10 : ((mItemHeight > 30) ? 14 : 12);
        // ...but since we'd like to display things relative to density, ensure that it is converted to "sp"
        textSize = getSpToPx(textSize);

        // The overlay is drawn only when a section is set, display is enabled and the section is
        // not empty.
        if ((mSection != null) & mShowLetter) {
            if (!mSection.equals("")) {
                // dim the list behind the overlay letter
                Paint semiWhitePaint = new Paint();
                semiWhitePaint.setColor(Color.TRANSPARENT);
                // TRANSPARENT has RGB 0, so setting alpha 100 afterwards yields translucent black,
                // which is what dims the list.
                semiWhitePaint.setAlpha(100);
                canvas.drawRect(0, 0, parent.getWidth(), parent.getHeight(), semiWhitePaint);

                float overlayTextSize = mContext.getResources().getDimension(R.dimen.fast_scroll_overlay_text_size);
                Paint overlayPaint = new Paint();
                overlayPaint.setColor(ContextCompat.getColor(mContext, R.color.colorDBNW));
                overlayPaint.setTextSize(overlayTextSize);
                overlayPaint.setAntiAlias(true);
                overlayPaint.setFakeBoldText(true);
                overlayPaint.setStyle(Paint.Style.FILL);

                // Treats the letter as roughly overlayTextSize wide, so x lands near the horizontal
                // middle.
                int xPos = (canvas.getWidth() - ((int) overlayTextSize)) / 2;
                // Ascent is negative, so subtracting half of descent plus ascent lowers the
                // baseline and centres the glyph vertically.
                int yPos = (int) ((canvas.getHeight() / 2) - ((overlayPaint.descent() + overlayPaint.ascent()) / 2));

                canvas.drawText(mSection.toUpperCase(), xPos, yPos, overlayPaint);
            }
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);

        // Centres the column vertically. Example: height 1000, text 24 px and 26 sections give
        // (1000 − 624) / 2 = 188, the first baseline.
        mStartY = (mHeight - textSize * mSections.length) / 2;
        for (int i = 0; i < mSections.length; i++) {
            if ((mSection != null) & mShowLetter) {
                if (!mSection.equals("")) {
                    // Only the label matching the current section, ignoring case, is drawn bold in
                    // the highlight colour at full alpha. Every other case draws grey at alpha
                    // 200.
                    if ((mSection != null) && mSections[i].equalsIgnoreCase(mSection)) {
                        paint.setColor(ContextCompat.getColor(mContext, R.color.colorDBNW));
                        paint.setAlpha(255);
                        paint.setFakeBoldText(true);
                        // With CENTER alignment, each label is centred textSize pixels in from the
                        // right edge, and each label advances the baseline by textSize.
                        canvas.drawText(mSections[i].toUpperCase(), mItemWidth - textSize, mStartY, paint);
                        mStartY += textSize;
                    } else {
                        paint.setColor(ContextCompat.getColor(mContext, R.color.colorDustyGray));
                        paint.setAlpha(200);
                        paint.setFakeBoldText(false);
                        canvas.drawText(mSections[i].toUpperCase(), mItemWidth - textSize, mStartY, paint);
                        mStartY += textSize;
                    }
                } else {
                    paint.setColor(ContextCompat.getColor(mContext, R.color.colorDustyGray));
                    paint.setAlpha(200);
                    paint.setFakeBoldText(false);
                    canvas.drawText(mSections[i].toUpperCase(), mItemWidth - textSize, mStartY, paint);
                    mStartY += textSize;
                }
            } else {
                paint.setColor(ContextCompat.getColor(mContext, R.color.colorDustyGray));
                paint.setAlpha(200);
                paint.setFakeBoldText(false);
                canvas.drawText(mSections[i].toUpperCase(), mItemWidth - textSize, mStartY, paint);
                mStartY += textSize;
            }
        }
    }

    private int getSpToPx(int sp) {
        DisplayMetrics r = mContext.getResources().getDisplayMetrics();
        // Multiplies by scaledDensity, so user font scaling applies. Example: 12 sp at 2.0 gives
        // 24 px.
        return (int) (sp * r.scaledDensity);
    }
}
