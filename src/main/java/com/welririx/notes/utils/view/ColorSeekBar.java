/*
 * Paints a gradient track inset by the thumb radius at both ends with a round thumb over it, and
 * turns touches into a colour. onSizeChanged fits the shader to the width and clamps the thumb
 * into the track. onTouchEvent moves the thumb, blends the colour between the two nearest stops,
 * tells the listener and invalidates. onDraw then fills the thumb with that colour and rings it in
 * grey.
 */
package com.welririx.notes.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal bar of colours (black, the hues, white) with a thumb. Touching or dragging picks the
 * colour under the finger and reports it to the listener.
 */
public class ColorSeekBar extends View {
    public interface OnColorChangeListener {
        void onColorChanged(int color);
    }

    /**
     * Null positions spread these eight stops evenly over the gradient, and colorAt splits the
     * track into the same seven equal spans, so the reported colour matches the one drawn under
     * the thumb.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float thumbX;
    private int color = COLORS[0];
    private OnColorChangeListener listener;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2 this is 20 px, which gives a 5 px ring and a 60 px default height.
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        thumbPaint.setStrokeWidth(thumbRadius / 4);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 3), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The gradient covers the same track as the drawn bar and the touch mapping; Math.max
        // keeps its end past its start on views no wider than two radii.
        barPaint.setShader(new LinearGradient(thumbRadius, 0, Math.max(w - thumbRadius, thumbRadius + 1), 0, COLORS, null, Shader.TileMode.CLAMP));
        // On first layout thumbX is still 0 and becomes thumbRadius, the black end.
        thumbX = Math.max(thumbRadius, Math.min(thumbX, w - thumbRadius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawRect(thumbRadius, cy - thumbRadius / 2, getWidth() - thumbRadius, cy + thumbRadius / 2, barPaint);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(color);
        canvas.drawCircle(thumbX, cy, thumbRadius, thumbPaint);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setColor(Color.GRAY);
        canvas.drawCircle(thumbX, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Cancel and any other action are refused; returning true for ACTION_DOWN is what brings
        // the later MOVE and UP events.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return false;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        float length = Math.max(getWidth() - 2 * thumbRadius, 1);
        // With width 200 and radius 20 the length is 160, so a touch at x 300 clamps to 180, which
        // is fraction 1 and gives white.
        thumbX = Math.max(thumbRadius, Math.min(event.getX(), thumbRadius + length));
        color = colorAt((thumbX - thumbRadius) / length);
        if (listener != null) {
            listener.onColorChanged(color);
        }
        invalidate();
        return true;
    }

    /** Colour at a fraction 0..1 of the bar, blended between the two nearest stops. */
    private static int colorAt(float fraction) {
        // Fraction 0.5 gives position 3.5, index 3 (green) and t 0.5 towards cyan, so the result
        // is rgb(0, 255, 128); fraction 1 gives position 7, which min turns into index 6 with t 1,
        // so index + 1 stays in range.
        float position = fraction * (COLORS.length - 1);
        int index = Math.min((int) position, COLORS.length - 2);
        float t = position - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }
}
