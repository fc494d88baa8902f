/*
 * Draws a vertical ruler along the right edge of the view and measures the vertical gap between
 * fingers placed on it. The constructor reads styled attributes into final fields and Paints, and
 * builds a Scale from the display's vertical DPI to convert pixels into the chosen unit.
 * onTouchEvent keeps one PointF per active pointer in touchPoints and invalidates. onDraw then
 * paints the background, the ticks returned by RulerTickIterator and a circle per touch. Its label
 * shows the label text, or the distance between the highest and lowest touch when any finger is
 * down.
 */
package zzy.devicetool.widget;

import app.listeners.StringDecryptor;
import app.tool.widget.RulerTickIterator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import zzy.devicetool.R;

public class RulerView extends View {

    // 标尺属性
    public final float textSize;
    public final float strokeWidth;
    public final float tickSpacing;
    public final int lineColor;
    public final float labelTextSize;
    public final int labelColor;
    public final int backgroundColor;
    public final int touchColor;
    public final float touchRadius;
    public final float touchStrokeWidth;
    public final DisplayMetrics displayMetrics;
    /**
     * Shared by onDraw and the unit getter and setter; its unitType decides whether distances are
     * in inches or centimetres.
     */
    public final Scale scale;

    public String labelText;

    // 绘图对象
    public Paint linePaint;
    public Paint labelPaint;
    public Paint backgroundPaint;
    public Paint touchPaint;

    // 触摸点集合
    public SparseArray<PointF> touchPoints;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        // 初始化属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView, 0, 0);

        // Attributes are read by index into the RulerView styleable array, so these indices must
        // match the attribute order declared for it.
        textSize = a.getDimension(4, 40f);
        strokeWidth = a.getDimension(3, 4f);
        tickSpacing = a.getDimension(2, 100f);
        lineColor = a.getColor(10, Color.BLACK);
        labelTextSize = a.getDimension(6, 60f);
        labelText = a.getString(1);
        if (labelText == null) {
            labelText = getContext().getString(R.string.ruler);
        }
        labelColor = a.getColor(5, Color.BLACK);
        backgroundColor = a.getColor(0, Color.WHITE);
        touchColor = a.getColor(7, Color.BLACK);
        touchRadius = a.getDimension(8, 60f);
        touchStrokeWidth = a.getDimension(9, 8f);
        displayMetrics = getResources().getDisplayMetrics();
        // 获取系统分辨率
        float dpi = displayMetrics.ydpi; // DPI
        scale = new Scale(dpi); // 每英寸占多少像素

        // 尺的单位 0：英寸；1：厘米
        int unitType = a.getInt(11, 0);
        // Any other attribute value leaves Scale's default of 0, inches.
        if (unitType == 0 || unitType == 1) {
            scale.unitType = unitType;
        }

        // Recycled only after every attribute has been read; the TypedArray must not be touched
        // afterwards.
        a.recycle();


        // 标尺
        touchPoints = new SparseArray<>();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setTextSize(textSize);
        linePaint.setColor(lineColor);

        // 标签
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);

        // 触摸点
        touchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchPaint.setColor(touchColor);
        touchPaint.setStrokeWidth(touchStrokeWidth);
        touchPaint.setStyle(Paint.Style.STROKE);
    }

    public int getUnitType() {
        return scale.unitType;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制标尺
        int width = getWidth();
        int height = getHeight();
        int offsetY = getPaddingTop();
        int offsetX = getPaddingLeft();

        // 绘制背景
        canvas.drawPaint(backgroundPaint);

        // 标尺
        RulerTickIterator ticks = new RulerTickIterator(scale, height - offsetY);
        while (ticks.hasNext()) {
            Scale.Tick tick = (Scale.Tick) ticks.next();
            // A tick's offset, scaled by tickSpacing, sets how far its line reaches left from the
            // right edge, while its level is its Y position below the top padding.
            float rightToLeftOffset = tick.offset * tickSpacing;

            float lineStartY = offsetY + tick.level;
            float lineEndY = lineStartY;
            float lineStartX = width - rightToLeftOffset;
            float lineEndX = width;
            canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, linePaint);
            // Only whole-number values get a label; for example, 3.0 prints "3" while 3.5 prints
            // nothing.
            if (tick.value % 1 == 0) {
                // 旋转顺时针90°
                String txt = "" + (int) tick.value;
                canvas.save();
                // After the 90° rotation the text runs downward, so moving up by half its width
                // centres it on the tick; save and restore keep the rotation from carrying into
                // later ticks.
                canvas.translate(lineStartX - textSize, lineStartY - linePaint.measureText(txt) / 2f);
                canvas.rotate(90f);
                canvas.drawText(txt, 0, 0, linePaint);
                canvas.restore();
            }
        }

        PointF bottom = null;
        PointF top = null;
        for (int i = 0, len = touchPoints.size(); i < len; i++) {
            PointF pointF = touchPoints.valueAt(i);
            // bottom ends with the largest y and top with the smallest; with one finger both are
            // the same point, so the measured distance is 0.
            bottom = bottom == null || bottom.y < pointF.y ? pointF : bottom;
            top = top == null || top.y > pointF.y ? pointF : top;
            canvas.drawArc(pointF.x - touchRadius, pointF.y - touchRadius, pointF.x + touchRadius, pointF.y + touchRadius, 0, 360, false, touchPaint);
        }

        // 绘制测量的距离
        if (bottom != null) {
            // top is non-null whenever bottom is, since both are set from the first point.
            canvas.drawLine(bottom.x + touchRadius, bottom.y, width, bottom.y, touchPaint);
            canvas.drawLine(top.x + touchRadius, top.y, width, top.y, touchPaint);
        }

        // 绘制标尺标签文本
        String text = labelText;
        if (bottom != null) {
            float h = Math.abs(bottom.y - top.y);
            // Example: with ydpi 320 in inches and touches at y 100 and 420, h is 320 px and
            // pxToText is 1.0; in centimetres the divisor is 320 / 2.54 ≈ 126 px, giving about
            // 2.54.
            float pxToText = h / scale.getPixelsPerUnit();
            String suffix = "";
            if (scale.unitType == 0) {
                suffix = StringDecryptor.decrypt(pxToText > 1f ? "" : "");
            } else if (scale.unitType == 1) {
                suffix = StringDecryptor.decrypt("");
            }
            text = String.format(StringDecryptor.decrypt(""), pxToText, suffix);
        }

        // 以视图中心旋转画布90°
        canvas.rotate(90, getWidth() / 2, getHeight() / 2);

        // 绘制文本
        canvas.drawText(text, width / 2, height / 2, labelPaint);
    }

    // 单位英寸/厘米
    public void setUnitType(int unitType) {
        this.scale.unitType = unitType;
        // The redraw makes the label recompute the distance with the new pixels per unit.
        invalidate(); // 重绘视图
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return 200;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 200;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dimension takes the larger of the 200 px minimum plus padding and the spec's size,
        // ignoring the spec mode; for example, padding 10 + 10 and a spec of 150 gives 220.
        int desiredWidth = Math.max(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(), MeasureSpec.getSize(widthMeasureSpec));
        int desiredHeight = Math.max(getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom(), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action index only identifies the pointer that went down or up; a move updates every
        // tracked pointer instead.
        int actionIndex = event.getActionIndex();
        int pointerId = event.getPointerId(actionIndex);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                PointF pointF = new PointF(event.getX(actionIndex), event.getY(actionIndex));
                touchPoints.put(pointerId, pointF);
                break;
            case MotionEvent.ACTION_UP:
                touchPoints.remove(pointerId);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchPoints.remove(pointerId);
                break;
            case MotionEvent.ACTION_CANCEL:
                touchPoints.remove(pointerId);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0, len = event.getPointerCount(); i < len; i++) {
                    int pointId = event.getPointerId(i);
                    PointF p = touchPoints.get(pointId);
                    // Pointers that were not recorded on a down event are ignored.
                    if (p != null) {
                        p.x = event.getX(i);
                        p.y = event.getY(i);
                    }
                }
                break;
        }
        invalidate();
        // Returning true consumes the gesture, so the later move and up events keep arriving here.
        return true;
    }


    public class Scale {
        // 单位类型 0：英寸；1：厘米
        public int unitType = 0;
        // 每英寸多少像素
        public final float pixelsPerInch;

        public Scale(float pixelsPerInch) {
            this.pixelsPerInch = pixelsPerInch;
        }

        /**
         * Centimetres divide by 2.54 because an inch is 2.54 cm; for example, 400 px per inch
         * gives about 157.5 px per centimetre. Any other unit type yields 0.
         */
        public float getPixelsPerUnit() {
            if (this.unitType == 0) {
                return this.pixelsPerInch;
            } else if (this.unitType == 1) {
                return this.pixelsPerInch / 2.54f;
            } else {
                return 0;
            }
        }

        /**
         * Returned by RulerTickIterator.next(); onDraw uses value for the label, level as the Y
         * position and offset as the line length in tickSpacing steps.
         */
        public class Tick {
            public float value;
            public int level;
            public float offset;
        }

    }

}
