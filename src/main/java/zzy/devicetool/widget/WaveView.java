package zzy.devicetool.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A gauge that fills a circle (or square) with water up to a level ratio, with two waves on its surface,
 * a border and a margin ring between the border and the water.
 */
public class WaveView extends View {

    public enum ShapeType {
        CIRCLE,
        SQUARE
    }

    private static final float AMPLITUDE_RATIO = 0.05f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();

    private ShapeType shapeType = ShapeType.CIRCLE;
    private float waterLevelRatio = 0.5f;
    private boolean showWave = false;
    private int borderWidth = 0;
    private int borderColor = 0xFF9E9E9E;
    private float space = 0f;
    private int marginBgColor = 0x00000000;
    private int behindWaveColor = 0x661E88E5;
    private int frontWaveColor = 0xFF1E88E5;
    private int bgColor = 0xFFEEEEEE;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorder(int width, int color) {
        borderWidth = width;
        borderColor = color;
        invalidate();
    }

    /** Gap between the border and the water area, in pixels. */
    public void setSpace(float space) {
        this.space = space;
        invalidate();
    }

    /** Colour of the gap between the border and the water area. */
    public void setMarginBgColor(int color) {
        marginBgColor = color;
        invalidate();
    }

    /** Colours of the back wave, the front wave and the empty part of the gauge. */
    public void setWaveColors(int behindWaveColor, int frontWaveColor, int bgColor) {
        this.behindWaveColor = behindWaveColor;
        this.frontWaveColor = frontWaveColor;
        this.bgColor = bgColor;
        invalidate();
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    public void setWaterLevelRatio(float ratio) {
        waterLevelRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = size / 2f - borderWidth / 2f;
        float inner = Math.max(0f, size / 2f - borderWidth - space);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(marginBgColor);
        drawShape(canvas, cx, cy, outer);
        paint.setColor(bgColor);
        drawShape(canvas, cx, cy, inner);

        if (showWave && inner > 0) {
            canvas.save();
            Path clip = new Path();
            if (shapeType == ShapeType.CIRCLE) {
                clip.addCircle(cx, cy, inner, Path.Direction.CW);
            } else {
                clip.addRect(cx - inner, cy - inner, cx + inner, cy + inner, Path.Direction.CW);
            }
            canvas.clipPath(clip);
            float diameter = inner * 2f;
            float level = cy + inner - waterLevelRatio * diameter;
            drawWave(canvas, cx - inner, diameter, level, diameter * AMPLITUDE_RATIO, (float) Math.PI / 2f, behindWaveColor);
            drawWave(canvas, cx - inner, diameter, level, diameter * AMPLITUDE_RATIO, 0f, frontWaveColor);
            canvas.restore();
        }

        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            drawShape(canvas, cx, cy, outer);
        }
    }

    private void drawShape(Canvas canvas, float cx, float cy, float half) {
        if (shapeType == ShapeType.CIRCLE) {
            canvas.drawCircle(cx, cy, half, paint);
        } else {
            canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
        }
    }

    private void drawWave(Canvas canvas, float left, float width, float level, float amplitude, float phase, int color) {
        wavePath.reset();
        wavePath.moveTo(left, getHeight());
        int steps = Math.max(2, (int) width / 4);
        for (int i = 0; i <= steps; i++) {
            float x = left + width * i / steps;
            double angle = 2 * Math.PI * i / steps + phase;
            wavePath.lineTo(x, level + amplitude * (float) Math.sin(angle));
        }
        wavePath.lineTo(left + width, getHeight());
        wavePath.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(wavePath, paint);
    }
}
