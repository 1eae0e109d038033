package me.solvevex.uilibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;

/**
 * The "play from this line" marker shown across the middle of the lyrics while the user drags
 * them: a play triangle at the start and a line to the end.
 */
public class LyricIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPlayIcon = new Path();
    private final int mHeight;

    public LyricIndicator(Context context) {
        super(context);
        mHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(mHeight / 12f);
    }

    /**
     * A plain View asked to wrap its content would take all the height it is offered, so the
     * height is fixed.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        float centerY = size / 2f;
        mPlayIcon.reset();
        mPlayIcon.moveTo(0, 0);
        mPlayIcon.lineTo(size * 0.8f, centerY);
        mPlayIcon.lineTo(0, size);
        mPlayIcon.close();
        canvas.drawPath(mPlayIcon, mPaint);
        canvas.drawLine(size, centerY, getWidth(), centerY, mPaint);
    }

    public void enable() {
        setVisibility(VISIBLE);
    }

    public void disable() {
        setVisibility(INVISIBLE);
    }
}
