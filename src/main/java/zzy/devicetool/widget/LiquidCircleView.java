/*
 * Draws a spinner that loops once per second: a faint white circle, a blue arc whose length grows
 * and shrinks, and a dot at each end of the arc. onMeasure sizes the circle, the arc bounds and
 * the dots from the view's measured size. onDraw derives the arc's position from the time elapsed
 * since init and requests another frame as long as the view is shown.
 */
package zzy.devicetool.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LiquidCircleView extends View {
    public float viewWidth, viewHeight;
    public float circleSize, dotSize;
    public Paint paint;
    public long startTime = 0;
    public RectF arcBounds = null;

    public LiquidCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        arcBounds = new RectF();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onDraw(Canvas canvas) {
        long currentTime = System.currentTimeMillis();

        // 绘制外圈
        paint.setColor(Color.WHITE);
        // Alpha is set after the color because setColor replaces alpha as well; the outline uses
        // dotSize as its stroke width.
        paint.setAlpha(240);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dotSize);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleSize / 2, paint);

        // 设置部分填充色和填充
        paint.setAlpha(255);
        paint.setColor(0xff5187F4);

        // Elapsed milliseconds modulo 1000 map to 0 to 360 degrees; at 250 ms rotate is 90,
        // startAngle 0 and sweep 90, so the arc spans -45 to 45 degrees, and the sweep peaks at
        // 180 when rotate reaches 180, then shrinks back toward 0.
        float rotate = (currentTime - startTime) % 1000 * 1.0f / 1000 * 360;
        float startAngle = rotate - 90;
        float sweepAngle = rotate >= 180 ? 360 - rotate : rotate;

        canvas.drawArc(arcBounds, startAngle - sweepAngle / 2, sweepAngle, false, paint);

        // 转换为弧度并计算点的坐标
        double startAngleInRadians = (startAngle - sweepAngle / 2 + 90) * Math.PI / 180;
        float startX = (float) (viewWidth / 2 + circleSize / 2 * Math.sin(startAngleInRadians));
        float startY = (float) (viewHeight / 2 - circleSize / 2 * Math.cos(startAngleInRadians));

        // 重新计算位置
        double endAngleInRadians = (startAngle + sweepAngle / 2 + 90) * Math.PI / 180;
        float endX = (float) (viewWidth / 2 + circleSize / 2 * Math.sin(endAngleInRadians));
        float endY = (float) (viewHeight / 2 - circleSize / 2 * Math.cos(endAngleInRadians));

        // 画点
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(startX, startY, dotSize / 2, paint);
        canvas.drawCircle(endX, endY, dotSize / 2, paint);

        // 可见时持续重绘
        if (this.isShown()) {
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 宽高
        viewWidth = getMeasuredWidth();
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // 根据视图的宽高确定 圆圈直径
        circleSize = (Math.min(viewWidth, viewHeight)) * 0.8f;
        arcBounds.left = (viewWidth - circleSize) / 2;
        arcBounds.right = (viewWidth + circleSize) / 2;
        arcBounds.top = (viewHeight - circleSize) / 2;
        arcBounds.bottom = (viewHeight + circleSize) / 2;

        // 设置部件大小
        dotSize = circleSize / 10;
    }
}
