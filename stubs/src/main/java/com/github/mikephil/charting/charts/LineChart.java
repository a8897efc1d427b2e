/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no registry here serves.
 * Only the members the app calls; the charts hold their data and draw it plainly on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Each data set as a polyline over the x and y ranges of all entries, with the left axis labels,
 * grid and zero lines, the highlight lines and the marker over the highlighted entry.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final RectF mContent = new RectF();
    private final Path mPath = new Path();
    private IMarker mMarker;
    private boolean mDrawMarkers = true;
    private boolean mDrawGridBackground = false;
    private boolean mDoubleTapToZoom = true;
    private float mPhaseX = 1f;
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /** Its labels are not drawn by the stand-in; when enabled it only takes its room on the right. */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** The stand-in offers no zoom gestures, so there is nothing to switch. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    /** Kept for callers; no double tap zooms in the stand-in. */
    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    /** The lines grow from left to right over the given milliseconds. */
    public void animateX(int durationMillis) {
        // The ValueAnimator keeps its default accelerate-decelerate interpolator, whereas
        // MPAndroidChart's animateX(int) runs with linear easing.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private boolean calcMinMax() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (int s = 0; mData != null && s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        if (mXMin > mXMax) {
            return false;
        }
        if (mYMin == mYMax) {
            mYMin -= 1f;
            mYMax += 1f;
        }
        return true;
    }

    private float px(float x) {
        return mXMax == mXMin ? mContent.left : mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private String format(ValueFormatter formatter, float value) {
        return formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value);
    }

    private float leftAxisWidth() {
        if (!mAxisLeft.isEnabled()) {
            return 0f;
        }
        mPaint.setTextSize(dp(10f));
        float width = Math.max(mPaint.measureText(format(mAxisLeft.getValueFormatter(), mYMin)),
                mPaint.measureText(format(mAxisLeft.getValueFormatter(), mYMax))) + dp(10f);
        return Math.min(width, dp(mAxisLeft.getMaxWidth()));
    }

    private void calcContent() {
        float min = dp(mMinOffset);
        float right = mAxisRight.isEnabled() ? Math.min(dp(40f), dp(mAxisRight.getMaxWidth())) : 0f;
        mContent.set(min + leftAxisWidth(), min + dp(mExtraTopOffset), getWidth() - min - right, getHeight() - min);
    }

    /**
     * No legend, description or x-axis labels are drawn and no room is kept for them, though
     * MPAndroidChart draws all three by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!calcMinMax()) {
            return;
        }
        calcContent();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawAxes(canvas);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            drawDataSet(canvas, mData.getDataSetByIndex(s));
        }
        drawHighlight(canvas);
    }

    private void drawAxes(Canvas canvas) {
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setPathEffect(null);
        if (mAxisLeft.isEnabled()) {
            int count = mAxisLeft.getLabelCount();
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < count; i++) {
                // Labels fall at evenly split values from the data's exact minimum to maximum,
                // where MPAndroidChart pads the range with top and bottom space and rounds labels
                // to tidy intervals.
                float value = mYMin + i * (mYMax - mYMin) / (count - 1);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(format(mAxisLeft.getValueFormatter(), value), mContent.left - dp(5f), py(value), mPaint);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.GRAY);
                    canvas.drawLine(mContent.left, py(value), mContent.right, py(value), mPaint);
                }
            }
            mPaint.setColor(Color.GRAY);
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
            }
            if (mAxisLeft.isDrawZeroLineEnabled() && mYMin <= 0f && mYMax >= 0f) {
                canvas.drawLine(mContent.left, py(0f), mContent.right, py(0f), mPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            mPaint.setColor(Color.GRAY);
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            }
            for (int x = (int) Math.ceil(mXMin); mXAxis.isDrawGridLinesEnabled() && x <= mXMax; x++) {
                canvas.drawLine(px(x), mContent.top, px(x), mContent.bottom, mPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int shown = (int) Math.ceil(set.getEntryCount() * mPhaseX);
        mPath.reset();
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                mPath.moveTo(px(e.getX()), py(e.getY()));
            } else {
                mPath.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        mPaint.setColor(set.getColor());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(mPath, mPaint);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(9f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            // Circles take the line's color here; MPAndroidChart paints them with the set's own
            // circle colors.
            if (set.isDrawCirclesEnabled()) {
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(4f), mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(format(mData.getValueFormatter(), e.getY()), px(e.getX()), py(e.getY()) - dp(6f), mPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        Entry e = mHighlight == null ? null : getEntryForHighlight(mHighlight);
        if (e == null) {
            return;
        }
        ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        float x = px(e.getX());
        float y = py(e.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setColor(set.getHighLightColor());
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        mPaint.setPathEffect(null);
        if (mDrawMarkers && mMarker != null) {
            mMarker.refreshContent(e, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }

    /**
     * Only an entry with exactly the highlight's x matches here, while MPAndroidChart takes the
     * entry closest to that x.
     */
    @Override
    protected Entry getEntryForHighlight(Highlight high) {
        ILineDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == high.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    /** The entry nearest in x to the point, of the highlightable data set nearest in y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!calcMinMax()) {
            return null;
        }
        calcContent();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            Entry nearest = null;
            for (int i = 0; set.isHighlightEnabled() && i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(px(e.getX()) - x) < Math.abs(px(nearest.getX()) - x)) {
                    nearest = e;
                }
            }
            float distance = nearest == null ? Float.MAX_VALUE : Math.abs(py(nearest.getY()) - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(nearest.getX(), nearest.getY(), s);
            }
        }
        return best;
    }
}
