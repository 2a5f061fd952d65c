/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting; served by no registry here): a pie
 * chart view. It draws the slices of its PieData in their colours (values as percentages of the
 * total when asked), the hole with its translucent ring and centre text, and the value and entry
 * labels; animateY sweeps the slices in. Legend and description are kept as settings only.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private Highlight[] highlights;
    private boolean usePercentValues;
    private float offLeft, offTop, offRight, offBottom;
    private float dragDecelerationFrictionCoef;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private CharSequence centerText = "";
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float phaseY = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public Description getDescription() {
        return description;
    }

    /** Extra room around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offLeft = left;
        offTop = top;
        offRight = right;
        offBottom = bottom;
    }

    /**
     * The friction coefficient, rotation and tap highlighting are only stored, because this view
     * handles no touches, so the pie cannot be turned or tapped as the library's can.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Radius of the translucent ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /** Angle in degrees where the first slice starts, 0 being three o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Sweeps the slices in from nothing over the given milliseconds. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        // The easing argument is ignored, and every option runs with an accelerate-decelerate
        // interpolator rather than the curve it names.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Highlights are only stored and trigger a redraw, and onDraw draws every slice alike, whereas
     * the library draws a highlighted slice pushed outward.
     */
    public void highlightValues(Highlight[] highlights) {
        this.highlights = highlights;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            total += Math.abs(set.getEntries().get(i).getValue());
        }
        if (total <= 0f) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + offLeft * density;
        float top = getPaddingTop() + offTop * density;
        float right = getWidth() - getPaddingRight() - offRight * density;
        float bottom = getHeight() - getPaddingBottom() - offBottom * density;
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // slices, with a gap of sliceSpace drawn in the hole colour between them
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        float[] mids = new float[set.getEntries().size()];
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = Math.abs(set.getEntries().get(i).getValue()) / total * 360f * phaseY;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            mids[i] = angle + sweep / 2f;
            angle += sweep;
        }
        if (set.getSliceSpace() > 0f && set.getEntries().size() > 1) {
            paint.setColor(holeColor);
            paint.setStrokeWidth(set.getSliceSpace() * density);
            angle = rotationAngle;
            for (int i = 0; i < set.getEntries().size(); i++) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(rad) * radius, cy + (float) Math.sin(rad) * radius, paint);
                angle += Math.abs(set.getEntries().get(i).getValue()) / total * 360f * phaseY;
            }
        }

        // hole and its translucent ring
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        // value and entry labels half way across each slice's ring
        float labelRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mids.length; i++) {
            float value = set.getEntries().get(i).getValue();
            String text = data.format(usePercentValues ? Math.abs(value) / total * 100f : value);
            double rad = Math.toRadians(mids[i]);
            float x = cx + (float) Math.cos(rad) * labelRadius;
            float y = cy + (float) Math.sin(rad) * labelRadius;
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(data.getValueTextSize() * density);
            canvas.drawText(text, x, y, paint);
            String label = set.getEntries().get(i).getLabel();
            if (label != null && label.length() > 0) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(entryLabelTextSize * density);
                canvas.drawText(label, x, y + paint.getTextSize() * 1.2f, paint);
            }
        }

        if (drawHole && drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSize * density);
            // The centre text is drawn as one line at the centre and is not fitted into the hole,
            // whereas the library wraps it to the hole's width.
            canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3f, paint);
        }
    }
}
