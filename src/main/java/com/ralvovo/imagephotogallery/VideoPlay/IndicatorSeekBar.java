package com.ralvovo.imagephotogallery.VideoPlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar over a float range (min to max) with a value label on the thumb, used by the playback
 * speed dialog. Settings are changed through getConfigBuilder; the caller copies the builder's
 * fields onto the bar, then applies them with initParams, initPaints and initLocations.
 * Stand-in: it draws a plain track, the progress part and a round thumb; indicator bubbles, tick
 * marks and tick texts are kept as settings but not drawn.
 */
public class IndicatorSeekBar extends View {
    public float min = 0.0f;
    public float max = 100.0f;
    public float progress = 0.0f;
    public boolean clearPadding;
    public boolean forbidUserSeek;
    public boolean touchToSeek = true;
    public boolean floatProgress = true;
    public boolean showIndicator;
    public int indicatorType;
    public int indicatorColor = Color.DKGRAY;
    public int indicatorTextColor = Color.WHITE;
    public int indicatorTextSize;
    public View indicatorCustomView;
    public View indicatorTopContentView;
    public int backgroundTrackColor = Color.LTGRAY;
    public int backgroundTrackSize;
    public int progressTrackColor = Color.WHITE;
    public int progressTrackSize;
    public boolean trackRoundedCorners = true;
    public int thumbColor = Color.WHITE;
    public int thumbSize;
    public Drawable thumbDrawable;
    public boolean thumbProgressStay;
    public int tickCount;
    public int tickType;
    public int tickColor;
    public int tickSize;
    public boolean tickOnThumbLeftHide;
    public boolean tickHideBothEnds;
    public Drawable tickDrawable;
    public String[] tickTexts;
    public boolean showTickText;
    public int tickTextsColor;
    public int tickTextsSize;
    public Typeface tickTextsTypeface;
    public String valueSuffix = "";
    public String leftEndText;
    public String rightEndText;
    public int thumbTextColor = Color.WHITE;
    public boolean showThumbText = true;
    public boolean indicatorStay;
    public boolean rtl;
    public boolean seekSmoothly;
    public boolean onlyThumbDraggable;
    public boolean userSeekable = true;
    /** Pending settings; cleared once they have been applied. */
    public IndicatorConfigBuilder configBuilder;

    /** Track start and length in pixels, value span, and the thumb centre. */
    public float left;
    public float width;
    public float range = 100.0f;
    public float thumbX;

    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        backgroundTrackSize = Math.round(2 * density);
        progressTrackSize = Math.round(2 * density);
        thumbSize = Math.round(14 * density);
        indicatorTextSize = Math.round(14 * density);
        tickTextsSize = Math.round(13 * density);
        initParams();
        initPaints();
    }

    public IndicatorConfigBuilder getConfigBuilder() {
        if (configBuilder == null) {
            configBuilder = new IndicatorConfigBuilder(this);
        }
        return configBuilder;
    }

    /** Keeps max above min and progress inside the range. */
    public void initParams() {
        if (max < min) {
            max = min;
        }
        range = max - min;
        if (range == 0.0f) {
            range = 1.0f;
        }
        progress = Math.max(min, Math.min(max, progress));
    }

    public void initPaints() {
        backgroundPaint.setColor(backgroundTrackColor);
        backgroundPaint.setStrokeWidth(backgroundTrackSize);
        backgroundPaint.setStrokeCap(trackRoundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        progressPaint.setColor(progressTrackColor);
        progressPaint.setStrokeWidth(progressTrackSize);
        progressPaint.setStrokeCap(trackRoundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        thumbPaint.setColor(thumbColor);
        textPaint.setColor(thumbTextColor);
        textPaint.setTextSize(indicatorTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Places the track between the paddings (half a thumb in from each side) and the thumb on progress. */
    public void initLocations() {
        float half = thumbSize / 2.0f;
        left = (clearPadding ? 0 : getPaddingLeft()) + half;
        width = Math.max(0.0f, getWidth() - (clearPadding ? 0 : getPaddingLeft() + getPaddingRight()) - thumbSize);
        thumbX = left + (width * (progress - min)) / range;
    }

    /** The value, to one decimal place when floatProgress is set, else a whole number. */
    public float getProgressFloat() {
        if (floatProgress) {
            return Math.round(progress * 10.0f) / 10.0f;
        }
        return Math.round(progress);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textHeight = showThumbText ? Math.round(textPaint.getFontSpacing()) : 0;
        int height = getPaddingTop() + getPaddingBottom() + Math.max(thumbSize, backgroundTrackSize) + textHeight;
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initLocations();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() - getPaddingBottom() - thumbSize / 2.0f;
        canvas.drawLine(left, centerY, left + width, centerY, backgroundPaint);
        canvas.drawLine(left, centerY, thumbX, centerY, progressPaint);
        if (thumbDrawable != null) {
            int half = thumbSize / 2;
            thumbDrawable.setBounds(Math.round(thumbX) - half, Math.round(centerY) - half, Math.round(thumbX) + half, Math.round(centerY) + half);
            thumbDrawable.draw(canvas);
        } else {
            canvas.drawCircle(thumbX, centerY, thumbSize / 2.0f, thumbPaint);
        }
        if (showThumbText) {
            String label = (floatProgress ? String.valueOf(getProgressFloat()) : String.valueOf(getProgress()))
                    + (valueSuffix != null ? valueSuffix : "");
            canvas.drawText(label, thumbX, centerY - thumbSize, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!userSeekable || forbidUserSeek || !isEnabled() || width <= 0.0f) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Without touchToSeek (or with onlyThumbDraggable) a drag must start on the thumb.
                if ((!touchToSeek || onlyThumbDraggable) && Math.abs(event.getX() - thumbX) > thumbSize) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the thumb under x and sets progress from its place on the track. */
    public void seekTo(float x) {
        float clamped = Math.max(left, Math.min(left + width, x));
        progress = min + (clamped - left) / width * range;
        thumbX = clamped;
        invalidate();
    }
}
