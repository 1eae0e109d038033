/*
 * Shows a vertical list of lyric lines in a scroll view, highlights the line for a playback time
 * together with the line after it, and scrolls the highlighted line to the top. setLyricAdapter
 * and onDataSetChanged rebuild one text view per adapter line plus a trailing spacer. A one-shot
 * layout listener then sizes the spacer, records line offsets and marks the lyrics ready, and only
 * after that does startScroll(time) change anything. When scrolling is enabled, a touch pauses
 * scrolling and shows an indicator. On release, the indicator's click seeks to the selected line's
 * time and reports it to the progress listener. Line colors depend on each line's singer id and on
 * the two dual flags given at construction.
 */
package me.solvevex.uilibrary;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

import me.solvevex.uilibrary.adapter.LyricAdapter;
import me.solvevex.uilibrary.range.PlayerLyricTextView;

import timber.log.Timber;

import static android.graphics.Color.parseColor;

/**
 * Children are stacked in add order: the scroll view, the centered indicator, then an optional
 * full-size blank view. The view listens for touches to drive dragging and for adapter changes to
 * rebuild its lines.
 */
public class PlayerLyricView extends FrameLayout implements View.OnTouchListener, LyricAdapter.DataSetObserver {

    /**
     * Receives the time, in milliseconds, of the line chosen through an indicator click.
     */
    public interface OnLyricProgressChangedListener {
        void onProgressChanged(long progressInMilliSecond);
    }

    /**
     * Called with true on ACTION_DOWN and false on ACTION_UP, and only while lyric scrolling is
     * enabled.
     */
    public interface OnDragListener {
        void onDrag(boolean start);
    }

    /**
     * Called with this view each time a new set of lines has been laid out and measured.
     */
    public interface OnLyricReadyListener {
        void onReady(View view);
    }

    private static final String TAG = "PlayerLyricView";

    /**
     * All six defaults are equal. The constructor always replaces the three highlight colors and
     * replaces the normal ones only in dual display mode.
     */
    private static final int DEFAULT_NORMAL_COLOR = parseColor("#FFFFFF");
    private static final int DEFAULT_HIGHLIGHT_COLOR = parseColor("#FFFFFF");

    private static final int DEFAULT_NORMAL_SECOND_COLOR = parseColor("#FFFFFF");
    private static final int DEFAULT_HIGHLIGHT_SECOND_COLOR = parseColor("#FFFFFF");

    private static final int DEFAULT_NORMAL_THIRD_COLOR = parseColor("#FFFFFF");
    private static final int DEFAULT_HIGHLIGHT_THIRD_COLOR = parseColor("#FFFFFF");

    protected LyricAdapter mAdapter;
    protected ScrollView mScrollLyricView;
    protected LinearLayout mContentView;

    /**
     * Starts at 0, so spacers built before the first layout get zero height. After layout it holds
     * half the scroll view height plus 5.
     */
    private int halfHeight;
    /**
     * Line whose time the indicator click seeks to. It starts at 0.
     */
    private int currSelectedLine = 0;
    /**
     * Index of the line currently highlighted, reset to 0 on each rebuild.
     */
    private int curHighlightLine = 0;
    /**
     * Line index of the last accepted startScroll call. The value -1 means none yet, so the first
     * call always gets through.
     */
    private int lastScrollForMusic = -1;
    /**
     * Top offset of every child of the content view plus the total height. The list is null until
     * an adapter is set and empty until the first layout completes.
     */
    private List<Integer> mLineYPositions;
    private Scroller mScroller;

    private int mNormalTextColor = DEFAULT_NORMAL_COLOR;
    private int mHighlightTextColor = DEFAULT_HIGHLIGHT_COLOR;

    private int mNormalSecondTextColor = DEFAULT_NORMAL_SECOND_COLOR;
    private int mHighlightSecondTextColor = DEFAULT_HIGHLIGHT_SECOND_COLOR;

    private int mNormalThirdTextColor = DEFAULT_NORMAL_THIRD_COLOR;
    private int mHighlightThirdTextColor = DEFAULT_HIGHLIGHT_THIRD_COLOR;

    private boolean mIsSlicing = true;
    protected LyricIndicator mIndicator;
    /**
     * Gates onTouch. While false, touches are passed on untouched and the indicator is never
     * shown.
     */
    private boolean enableScrolling = false;

    //callback
    private OnLyricProgressChangedListener mProgressChangedListener;
    private OnDragListener mDragListener;

    private OnLyricReadyListener mReadyListener;

    /**
     * Last time handed to startScroll. A repeat of the same time is ignored, and -1 lets any first
     * time through.
     */
    private long currentStartTime = -1;
    private boolean isLyricsReady = false;

    private boolean isDualLyrics;

    private boolean isDualLyricsDisplay;

    /**
     * Holds the lines styled as highlighted by the previous switchHighlight call (at most two), so
     * they can be reset on the next one.
     */
    private PriorityQueue<Integer> priorityQueue = new PriorityQueue<>();

    public void setProgressChangedListener(OnLyricProgressChangedListener mProgressChangedListener) {
        this.mProgressChangedListener = mProgressChangedListener;
    }

    public void setDragListener(OnDragListener mDragListener) {
        this.mDragListener = mDragListener;
    }

    public void setReadyListener(OnLyricReadyListener mReadyListener) {
        this.mReadyListener = mReadyListener;
    }

    public PlayerLyricView(@NonNull Context context, boolean isDualLyrics, boolean isDualLyricsDisplay) {
        this(context, null, isDualLyrics, isDualLyricsDisplay);
    }

    public PlayerLyricView(@NonNull Context context, @Nullable AttributeSet attrs, boolean isDualLyrics, boolean isDualLyricsDisplay) {
        this(context, attrs, 0, isDualLyrics, isDualLyricsDisplay);
    }

    public PlayerLyricView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean isDualLyrics, boolean isDualLyricsDisplay) {
        super(context, attrs, defStyleAttr);
        this.isDualLyrics = isDualLyrics;
        this.isDualLyricsDisplay = isDualLyricsDisplay;
        // Dual lyrics give each of the three singer ids its own highlight color. Otherwise all
        // singers share one highlight color.
        if (isDualLyrics) {
            mHighlightTextColor = parseColor("#FF1493");
            mHighlightSecondTextColor = parseColor("#0000FF");
            mHighlightThirdTextColor = parseColor("#04c000");
        } else {
            mHighlightTextColor = parseColor("#FFFF00");
            mHighlightSecondTextColor = parseColor("#FFFF00");
            mHighlightThirdTextColor = parseColor("#FFFF00");
        }

        // Dual display also colors the unhighlighted lines by singer. Without it they keep the
        // shared defaults.
        if (isDualLyricsDisplay) {
            mNormalTextColor = parseColor("#FF1493");
            mNormalSecondTextColor = parseColor("#0000FF");
            mNormalThirdTextColor = parseColor("#04c000");
        }

        mContentView = new LinearLayout(context);
        mContentView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContentView.setOrientation(LinearLayout.VERTICAL);

        mScroller = new Scroller(context);

        mScrollLyricView = new ScrollView(context) {

            @Override
            public void computeScroll() {
                super.computeScroll();
            }

            @Override
            public void fling(int velocityY) {
                // Flings travel at a third of the gesture speed, e.g. a velocity of 3000 px/s
                // scrolls as if it were 1000.
                super.fling(velocityY / 3);
            }
        };

        mScrollLyricView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScrollLyricView.addView(mContentView);
        mScrollLyricView.setFillViewport(true);
        mScrollLyricView.setVerticalScrollBarEnabled(false);

        mIndicator = new LyricIndicator(context);

        // Spans the full width, wraps its height, sits at the vertical center and starts disabled
        // until a drag begins.
        mIndicator.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));
        mIndicator.disable();

        this.addView(mScrollLyricView);
        this.addView(mIndicator);

        // Added last, so this blank view lies above the scroll view and the indicator in both
        // drawing and touch order.
        if (!isDualLyricsDisplay) {
            final View grabFocus = new View(context);
            grabFocus.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            this.addView(grabFocus);
        }
    }

    /**
     * Accumulates child heights into start offsets. For example, heights 40, 60 and 300 give 0,
     * 40, 100, then the total 400, so the list has one more entry than there are children.
     */
    private void markTextY() {
        int height = 0;
        for (int i = 0; i < mContentView.getChildCount(); i++) {
            mLineYPositions.add(height);
            height += mContentView.getChildAt(i).getHeight();
        }
        mLineYPositions.add(height);    //end of the last line
        for (int pos : mLineYPositions) {
            Timber.d("List Positions --> " + pos);
        }
        Timber.d("Total lines --> " + mLineYPositions.size());
    }

    /**
     * Must be called before startScroll or onDataSetChanged, because the rebuild and startScroll
     * read mAdapter.
     */
    public void setLyricAdapter(@NonNull LyricAdapter adapter) {
        mAdapter = adapter;
        initViews(adapter.size());
    }

    /**
     * The count comes from the given adapter, but line text, singer ids and times are read from
     * mAdapter.
     */
    @Override
    public void onDataSetChanged(LyricAdapter adapter) {
        initViews(adapter.size());
    }

    /**
     * Rebuilds the content view and clears all highlight and scroll state. startScroll stays a
     * no-op until the layout listener below has run.
     */
    private void initViews(int totalLines) {
        mLineYPositions = new ArrayList<>(totalLines);
        // A new set of lines replaces the old one, whose views and highlight no longer apply.
        mContentView.removeAllViews();
        isLyricsReady = false;
        curHighlightLine = 0;
        lastScrollForMusic = -1;
        currentStartTime = -1;
        priorityQueue.clear();

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.avenir_next_medium);

        PlayerLyricTextView textView;

        textView = new PlayerLyricTextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, halfHeight));

        // One params object is shared by every line view: wrapped size, centered horizontally,
        // with 10 px side margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.setMarginStart(10);
        params.setMarginEnd(10);
        // Child index equals adapter line index, which switchHighlight and startScroll rely on
        // when they look up child views.
        int size = mAdapter.size();
        for (int i = 0; i < size; i++) {
            textView = new PlayerLyricTextView(getContext());
            textView.setText(mAdapter.getLine(i));
            textView.setColor(getNormalColor(mAdapter.getSingerId(i)));
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTypeface(typeface);
            textView.setPadding(10, 10, 10, 10);
            textView.setBlurredLyric();
            // In dual modes a singer icon marks where a singer's run of lines begins.
            if (shouldAddSingerIcon(i)) {
                textView.setSingerIcon(mAdapter.getSingerId(i));
            }
            mContentView.addView(textView);
        }
        // A trailing spacer whose height is replaced in the layout listener once the real scroll
        // view height is known.
        textView = new PlayerLyricTextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, halfHeight));
        mContentView.addView(textView);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For example, a scroll view 800 px tall gives 405, and any height under 10 px
                // gives less than 10.
                int tempHalfHeight = (mScrollLyricView.getHeight() / 2) + 5;

                Timber.i("onLayout Temp Half Height --> " + tempHalfHeight);
                // A scroll view under 10 px tall is treated as not yet laid out; the listener stays
                // for the next layout.
                if (tempHalfHeight < 10)
                    return;

                // The listener was registered on the content view's observer. It is removed from
                // all three views' observers so that it stops whichever one it ended up on.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mScrollLyricView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // This setup happens once per set of lines; a listener of an earlier build that
                // finds it done has nothing left to do.
                if (isLyricsReady)
                    return;

                halfHeight = tempHalfHeight;
                // Stretch the trailing spacer view so the last lines can scroll up
                ViewGroup.LayoutParams layoutParams = mContentView
                        .getChildAt(mContentView.getChildCount() - 1)
                        .getLayoutParams();

                // The scroll view height minus the first line's height, e.g. 800 − 60 = 740 px, so
                // lines near the end can still be scrolled up to the top.
                layoutParams.height = mScrollLyricView.getHeight() - mContentView.getChildAt(0).getHeight();

                mContentView.getChildAt(mContentView.getChildCount() - 1).setLayoutParams(layoutParams);

                // Runs after the spacer change, so the recorded total includes the spacer's new
                // height.
                markTextY();

                isLyricsReady = true;

                if (mReadyListener != null) {
                    mReadyListener.onReady(PlayerLyricView.this);
                }
                // The click listener is installed only once the lines are ready, so an earlier
                // performClick from onTouch runs no seek.
                mIndicator.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIndicator.disable();
                        pauseScroll();
                        long time = mAdapter.getMilliTime(currSelectedLine);
                        startScroll(time);
                        if (mProgressChangedListener != null) {
                            mProgressChangedListener.onProgressChanged(time);
                        }
                    }
                });

            }
        });

    }

    private boolean shouldAddSingerIcon(int i) {
        if (!isDualLyrics && !isDualLyricsDisplay) {
            return false;
        }

        if (i == 0) {
            return true;
        }


        if (mAdapter.getSingerId(i - 1) != mAdapter.getSingerId(i)) {
            return true;
        }

        return false;
    }

    /**
     * Highlights the line for time 0, with the same checks and return value as startScroll(long).
     */
    public boolean startScroll() {
        return startScroll(0);
    }

    /**
     * Returning false in both cases leaves the event to the touched view, so the drag still
     * scrolls the list.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!enableScrolling) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pauseScroll();
                isSkipScroll = true;
                mIndicator.enable();
                if (mDragListener != null) {
                    mDragListener.onDrag(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                isSkipScroll = false;
                // On release the indicator's click handler disables it, seeks to
                // currSelectedLine's time and notifies the progress listener.
                mIndicator.performClick();
                if (mDragListener != null) {
                    mDragListener.onDrag(false);
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void switchHighlight(int lastHighlight, int curHighlight) {


        // Drains every queued line. Lines equal to curHighlight or lastHighlight are skipped here,
        // because they are restyled just below.
        while (!priorityQueue.isEmpty()) {
            Integer pos = priorityQueue.peek();
            if (curHighlight != pos && lastHighlight != pos) {
                PlayerLyricTextView prevHighlightLineView = (PlayerLyricTextView) mContentView.getChildAt(pos);
                prevHighlightLineView.setNormalSize()
                        .setColor(getNormalColor(mAdapter.getSingerId(pos))).setBlurredLyric();
            }
            priorityQueue.remove();
        }

        PlayerLyricTextView prevHighlightLineView = (PlayerLyricTextView) mContentView.getChildAt(lastHighlight);
        prevHighlightLineView.setNormalSize()
                .setColor(getNormalColor(mAdapter.getSingerId(lastHighlight))).setBlurredLyric();

        PlayerLyricTextView curHighlightLineView = (PlayerLyricTextView) mContentView.getChildAt(curHighlight);
        curHighlightLineView.setBiggerSize()
                .setColor(getHighlightedColor(mAdapter.getSingerId(curHighlight))).setHighlightedLyric();
        priorityQueue.add(curHighlight);

        // The following line is highlighted as well
        int nextHighlight = curHighlight + 1;
        // The following line is highlighted only if it exists, so the final line highlights alone.
        if (nextHighlight < mAdapter.size()) {
            PlayerLyricTextView nextHighlightLineView = (PlayerLyricTextView) mContentView.getChildAt(nextHighlight);
            nextHighlightLineView.setBiggerSize()
                    .setColor(getHighlightedColor(mAdapter.getSingerId(nextHighlight))).setHighlightedLyric();
            priorityQueue.add(nextHighlight);
        }

    }

    //Highlights the line for the given time and scrolls to it
    public boolean startScroll(long startTime) {
        // Throws before setLyricAdapter has ever been called, and quietly returns false until the
        // first layout has recorded line offsets.
        if (mLineYPositions == null || mAdapter == null) {
            throw new IllegalStateException("No lyric content found. Call setLyric() first.");
        }
        if (mLineYPositions.isEmpty()) {
            return false;
        }
        if (startTime == currentStartTime) {
            return false;
        }
        currentStartTime = startTime;

        // The time is stored even when it maps to the same line, so a later identical time is
        // rejected by the earlier check.
        if (mAdapter.getLineIndex(startTime) == lastScrollForMusic) {
            return false;
        }

        int lastHighlight = curHighlightLine;

        // Updates both the highlighted line and the last scrolled line. The return value is true
        // only when the highlight moved to a new line.
        lastScrollForMusic = curHighlightLine = mAdapter.getLineIndex(startTime);

        Timber.d("lastHighlight: " + lastHighlight + " curHighlight: " + curHighlightLine);

        switchHighlight(lastHighlight, curHighlightLine);
        // The scroll waits for the next layout pass so that line positions reflect the restyled
        // lines.
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mScrollLyricView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Reads curHighlightLine when the layout listener runs, not when it was added, so
                // a newer call made before layout scrolls to the newest line. The line's top is
                // brought to the top of the scroll view.
                mScrollLyricView.smoothScrollTo(0, mContentView.getChildAt(curHighlightLine).getTop());
            }

        });

        return true;
    }

    /**
     * Cancels any pending run of mScrollRunnable posted to this view's queue.
     */
    public void pauseScroll() {
        removeCallbacks(mScrollRunnable);
    }

    public LyricAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Changes only whether singer icons are added on the next rebuild. The colors chosen in the
     * constructor stay as they were.
     */
    public void setIsDualLyric(boolean isDualLyric) {
        this.isDualLyrics = isDualLyric;
    }

    /**
     * True from a touch's ACTION_DOWN until its ACTION_UP while scrolling is enabled.
     */
    volatile boolean isSkipScroll = false;

    private ScrollRunnable mScrollRunnable = new ScrollRunnable();

    /**
     * Each run highlights and scrolls to the line for nextTime through startScroll.
     */
    public class ScrollRunnable implements Runnable {

        long nextTime;

        @Override
        public void run() {
            startScroll(nextTime);
        }
    }

    /**
     * Singer id 1 and 2 map to their own colors, and any other id (e.g. 0 or 3) gets the third
     * color.
     */
    private int getNormalColor(int singer) {
        if (singer == 1) {
            return mNormalTextColor;
        } else if (singer == 2) {
            return mNormalSecondTextColor;
        } else {
            return mNormalThirdTextColor;
        }
    }

    /**
     * Uses the same id mapping as getNormalColor, but returns the highlight colors.
     */
    private int getHighlightedColor(int singer) {
        if (singer == 1) {
            return mHighlightTextColor;
        } else if (singer == 2) {
            return mHighlightSecondTextColor;
        } else {
            return mHighlightThirdTextColor;
        }
    }

    /**
     * Does not disable an indicator already shown, and does not cancel a drag in progress.
     */
    public void enableLyricsScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }
}
