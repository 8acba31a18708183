/*
 * Records touch gestures as strokes and draws them over a background colour and an optional loaded
 * picture. ACTION_DOWN starts a Stroke whose Paint copies the current settings, ACTION_MOVE
 * reshapes it, and ACTION_UP moves it into strokes and clears the redo list. undo and redo move
 * strokes between strokes and undone. render draws the background and then a separate layer
 * holding the picture and the strokes. The eraser's CLEAR paint therefore removes only layer
 * pixels. onDraw and getBitmapAsByteArray both draw through render. The methods that change or
 * read the stroke lists and the picture synchronize on the view.
 */
package com.welririx.notes.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Drawing surface: strokes drawn with a pen, line, rectangle or ellipse, or erased, over a
 * background colour and an optional loaded picture. Strokes can be undone and redone.
 */
public class CanvasView extends View {
    /**
     * The mode is read when a stroke starts; ERASER gives the stroke a CLEAR transfer mode.
     */
    public enum Mode { DRAW, ERASER }

    public enum Tool { PEN, LINE, RECTANGLE, ELLIPSE }

    /**
     * Each stroke keeps its own Paint, so later changes to colour, width, blur or mode don't
     * restyle strokes already drawn.
     */
    private static final class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    /**
     * strokes is kept in drawing order. undone is a stack whose last element is the next stroke to
     * redo.
     */
    private final ArrayList<Stroke> strokes = new ArrayList<>();
    private final ArrayList<Stroke> undone = new ArrayList<>();
    /**
     * The stroke being drawn; it is null between gestures and after a cancel.
     */
    private Stroke current;
    /**
     * The start point anchors line, rectangle and ellipse. The last point drives the pen's curve
     * smoothing.
     */
    private float startX, startY, lastX, lastY;

    private Mode mode = Mode.DRAW;
    private Tool tool = Tool.PEN;
    private float strokeWidth = 16f;
    private int strokeColor = Color.BLACK;
    private int blur = 0;
    private int backgroundColor = Color.WHITE;

    /** Loaded picture under the strokes; fitted to the view when it is only a preview. */
    private Bitmap image;
    /**
     * True scales the picture to the view; false draws it at its own pixel size from the top-left.
     */
    private boolean fitImage;
    /**
     * Bitmap filtering smooths the picture when it is scaled.
     */
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The setters take effect at the next touch-down, when newPaint reads them; they don't redraw.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawer(Tool tool) {
        this.tool = tool;
    }

    public void setPaintStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public void setPaintStrokeColor(int color) {
        this.strokeColor = color;
    }

    /** 0 draws sharp strokes; BlurMaskFilter takes only a positive radius. */
    public void setBlur(int blur) {
        this.blur = blur;
    }

    /**
     * The background is drawn on every render, so a redraw applies the new colour at once, even
     * under erased areas.
     */
    public void setCanvasBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    /**
     * With strokes A, B and C, undo leaves A and B with undone holding C. A second undo leaves A
     * with undone holding C then B. A redo brings B back.
     */
    public synchronized void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public synchronized void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    /**
     * Also drops the loaded picture and the redo history.
     */
    public synchronized void clear() {
        strokes.clear();
        undone.clear();
        current = null;
        image = null;
        invalidate();
    }

    /** Loads a stored drawing as the base to draw on, at its own size. */
    public synchronized void loadDrawing(byte[] bytes) {
        // decodeByteArray returns null for bytes it can't decode, and the view then draws no
        // picture.
        image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        fitImage = false;
        invalidate();
    }

    /** Loads a stored drawing to show, scaled to the view. */
    public synchronized void loadImage(byte[] bytes) {
        image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        fitImage = true;
        invalidate();
    }

    /**
     * PNG of the background, the picture and the strokes at view size. Drawn into a new bitmap, so
     * it can run off the main thread.
     */
    public byte[] getBitmapAsByteArray() {
        // Before layout the width and height are 0, which createBitmap rejects, so each is raised
        // to at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        render(new Canvas(bitmap));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        render(canvas);
    }

    /**
     * Strokes and picture go on their own layer, so the eraser clears them down to the background
     * colour, whatever that colour is later.
     */
    private synchronized void render(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        // Null bounds make the layer cover the whole canvas.
        int count = canvas.saveLayer(null, null);
        if (image != null) {
            if (fitImage) {
                // A null source rectangle takes the whole picture and stretches it to the view
                // without keeping its aspect ratio.
                canvas.drawBitmap(image, null, new Rect(0, 0, getWidth(), getHeight()), bitmapPaint);
            } else {
                canvas.drawBitmap(image, 0f, 0f, bitmapPaint);
            }
        }
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        // The in-progress stroke is drawn last, above the finished ones.
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
        // Restoring composites the layer, with any erased holes, onto the background.
        canvas.restoreToCount(count);
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        // BlurMaskFilter needs a positive radius, so blur values of 0 or less leave the stroke
        // sharp.
        if (blur > 0) {
            paint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
        }
        if (mode == Mode.ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Pointer events from a second finger fall to the default branch and are not handled.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(newPaint());
                startX = lastX = x;
                startY = lastY = y;
                current.path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A move or up event without an earlier down is refused.
                if (current == null) {
                    return false;
                }
                shape(x, y, event.getActionMasked() == MotionEvent.ACTION_UP);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    strokes.add(current);
                    // A new stroke discards the redo history.
                    undone.clear();
                    current = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture keeps nothing of its stroke.
                current = null;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /** The pen follows the finger; the shapes span from the touch-down point to (x, y). */
    private void shape(float x, float y, boolean end) {
        Path path = current.path;
        switch (tool) {
            case PEN:
                if (end) {
                    path.lineTo(x, y);
                } else {
                    // Each move curves through the previous point to the midpoint. For example,
                    // last (0,0) and now (10,20) give control point (0,0) and end point (5,10).
                    // The final lineTo reaches the real end point.
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                lastX = x;
                lastY = y;
                break;
            case LINE:
                // Shapes are rebuilt from the start point on every move, so only the latest
                // outline remains.
                path.reset();
                path.moveTo(startX, startY);
                path.lineTo(x, y);
                break;
            case RECTANGLE:
                path.reset();
                // min and max make the rectangle valid for any drag direction. A drag from
                // (100,50) to (20,80) gives left 20, top 50, right 100, bottom 80.
                path.addRect(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y), Path.Direction.CW);
                break;
            case ELLIPSE:
                path.reset();
                path.addOval(new RectF(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y)), Path.Direction.CW);
                break;
        }
    }
}
