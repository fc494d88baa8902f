package zzy.devicetool.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The drawing board: finger strokes with the pen's colour and width, kept as a list for undo and redo. */
public class PaletteView extends View {
    public enum Mode {
        DRAW
    }

    /** Told when the strokes change (drawn, undone, redone, cleared). */
    public interface Callback {
        void onHistoryChanged();
    }

    /** One stroke: its path and its paint. */
    public static class DrawItem {
        public final Path path;
        public final Paint paint;

        public DrawItem(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public Bitmap bufferBitmap;
    public Canvas bufferCanvas;
    public List<DrawItem> drawingList = new ArrayList<>();
    public List<DrawItem> removedList;
    public boolean canErase;
    public Callback callback;
    public Mode mode = Mode.DRAW;
    public int penColor = Color.BLACK;
    public float penSize = 12;
    private Path path;
    private float lastX;
    private float lastY;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void setPenSize(float size) {
        penSize = size;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            bufferBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(bufferBitmap);
            redraw();
        }
    }

    /** Draws all kept strokes again onto the cleared buffer. */
    public void redraw() {
        if (bufferBitmap == null) {
            return;
        }
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        for (DrawItem item : drawingList) {
            bufferCanvas.drawPath(item.path, item.paint);
        }
        invalidate();
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(penColor);
        paint.setStrokeWidth(penSize);
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (path != null) {
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (path != null) {
                    path.lineTo(x, y);
                    DrawItem item = new DrawItem(path, newPaint());
                    drawingList.add(item);
                    if (removedList != null) {
                        removedList.clear();
                    }
                    canErase = true;
                    path = null;
                    if (bufferCanvas != null) {
                        bufferCanvas.drawPath(item.path, item.paint);
                    }
                    invalidate();
                    if (callback != null) {
                        callback.onHistoryChanged();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bufferBitmap != null) {
            canvas.drawBitmap(bufferBitmap, 0, 0, null);
        }
        if (path != null) {
            canvas.drawPath(path, newPaint());
        }
    }
}
