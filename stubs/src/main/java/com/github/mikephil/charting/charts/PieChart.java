/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no registry here serves.
 * Only the members the app calls; the charts hold their data and draw it plainly on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Slices sized as shares of the total, clockwise from the top, in the data set's colours, with an
 * optional hole in the middle; the highlighted slice stands out by 12 dp.
 */
public class PieChart extends Chart<PieData> {
    private static final float START_ANGLE = 270f;
    private boolean mUsePercentValues;
    private boolean mRotationEnabled = true;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private int mHoleColor = Color.WHITE;
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drawn values are then each slice's percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    /** The stand-in offers no rotation gesture; the switch is kept. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** The hole's radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    private PieDataSet dataSet() {
        return mData == null ? null : mData.getDataSet();
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        return total;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - dp(mMinOffset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        float total = set == null ? 0f : total(set);
        if (total <= 0f || radius() <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        int highlighted = mHighlight == null ? -1 : (int) mHighlight.getX();
        float angle = START_ANGLE;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getY()) / total;
            // The 12 dp enlargement is fixed here, while in MPAndroidChart it comes from the data
            // set's selection shift, which starts at 12 dp but can be changed.
            float r = i == highlighted ? radius + dp(12f) : radius;
            mOval.set(cx - r, cy - r, cx + r, cy + r);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mOval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        // Only the opaque hole is drawn. MPAndroidChart also draws a translucent ring around the
        // hole by default, at 55 percent of the radius, and this stub never does.
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        if (mDrawHole) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mPaint);
        }
        // Only the values are drawn. MPAndroidChart also draws each PieEntry's label on its slice
        // by default, and this stub never draws those labels.
        if (set.isDrawValuesEnabled()) {
            drawValues(canvas, set, total, cx, cy, (radius + holeRadius) / 2f);
        }
    }

    private void drawValues(Canvas canvas, PieDataSet set, float total, float cx, float cy, float r) {
        ValueFormatter formatter = mData.getValueFormatter();
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(dp(13f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        float angle = START_ANGLE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = set.getEntryForIndex(i).getY();
            float sweep = 360f * Math.abs(value) / total;
            double mid = Math.toRadians(angle + sweep / 2f);
            float shown = mUsePercentValues ? Math.abs(value) / total * 100f : value;
            String text = formatter == null ? String.valueOf(shown) : formatter.getFormattedValue(shown);
            canvas.drawText(text, cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)), mPaint);
            angle += sweep;
        }
    }

    @Override
    protected Entry getEntryForHighlight(Highlight high) {
        PieDataSet set = dataSet();
        int index = (int) high.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    /** The slice under the point; none in the hole or outside the pie. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = dataSet();
        float total = set == null ? 0f : total(set);
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float distance = (float) Math.hypot(dx, dy);
        float radius = radius();
        if (total <= 0f || distance > radius || (mDrawHole && distance < radius * mHoleRadiusPercent / 100f)) {
            return null;
        }
        float touchAngle = ((float) Math.toDegrees(Math.atan2(dy, dx)) - START_ANGLE + 720f) % 360f;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += 360f * Math.abs(set.getEntryForIndex(i).getY()) / total;
            if (touchAngle < angle) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }
}
