/*
 * Draws a bubble-level gauge made of a fixed inner circle, an outer ring and a bubble at
 * bubblePoint, all around centerPoint. Colors and sizes come from styled attributes read once in
 * the constructor, and onMeasure places centerPoint. Whatever code sets bubblePoint and the angle
 * fields decides what onDraw shows. When the bubble sits within one pixel of the center on both
 * axes, the ring and the bubble switch to activeColor and the device vibrates briefly.
 */
package zzy.devicetool.widget;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import zzy.devicetool.R;

public class LevelView extends View {
  public int innerColor; // 内圆的颜色
  public int centerColor; // 中心圆的颜色
  public int ringColor; // 外圆环的颜色
  public int activeColor; // 激活的颜色

  public float innerRadius; // 内内圆的半径
  public float ringRadius; // 外圆环的半径
  public float bubbleRadius; // 中心圆的半径

  public Paint innerPaint; // 内内圆画笔
  public Paint centerPaint; // 中心圆画笔
  public Paint ringPaint; // 外圆环画笔

  public float ringStrokeWidth; // 外圆环画笔的宽度
  public float innerStrokeWidth; // 内内圆画笔的宽度
  public PointF centerPoint; // 中心坐标

  public double pitchAngle;
  public double rollAngle;

  public PointF bubblePoint; // 气泡中心坐标
  public Vibrator vibrator;

  public LevelView(Context context, AttributeSet attrs) {
    super(context, attrs);

    ringRadius = 0;
    centerPoint = new PointF();
    // Both angles start at -90 until other code writes new values; the getters only return these
    // fields.
    pitchAngle = -90.0;
    rollAngle = -90.0;

    // Attributes are read by index within attrIds2; any missing attribute falls back to the
    // field's value at this point, which is 0 for every color and size.
    TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.attrIds2, 0, 0);
    innerColor = t.getColor(2, innerColor);
    centerColor = t.getColor(0, centerColor);
    ringColor = t.getColor(7, ringColor);
    activeColor = t.getColor(5, activeColor);

    ringRadius = t.getDimension(8, ringRadius);
    bubbleRadius = t.getDimension(1, bubbleRadius);

    ringStrokeWidth = t.getDimension(6, ringStrokeWidth);
    innerStrokeWidth = t.getDimension(4, innerStrokeWidth);
    innerRadius = t.getDimension(3, innerRadius);
    t.recycle();

    centerPaint = new Paint();
    centerPaint.setColor(centerColor);
    centerPaint.setStyle(Paint.Style.FILL); // 设置画笔样式为填充
    centerPaint.setAntiAlias(true); // 设置抗锯齿

    ringPaint = new Paint();
    ringPaint.setStyle(Paint.Style.STROKE); // 设置画笔样式为描边（空心圆环）
    ringPaint.setColor(ringColor);
    ringPaint.setStrokeWidth(ringStrokeWidth);
    ringPaint.setAntiAlias(true);

    innerPaint = new Paint();
    innerPaint.setColor(innerColor);
    innerPaint.setStyle(Paint.Style.STROKE); // 设置画笔样式为描边
    innerPaint.setStrokeWidth(innerStrokeWidth);
    innerPaint.setAntiAlias(true); // 设置抗锯齿

    // The Vibrator comes from a system service whose name is decrypted at run time; onDraw calls
    // it whenever the bubble is centered, so it must be non-null by then.
    vibrator = (Vibrator) getContext().getSystemService(StringDecryptor.decrypt(""));
  }

  public double getPitchAngle() {
    return pitchAngle;
  }

  public double getRollAngle() {
    return rollAngle;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // 判断气泡是否在中心
    int color;
    int center_color;
    // A null bubblePoint counts as not centered; the test allows under 1 px per axis, so a bubble
    // at (100.5, 99.2) against a center of (100, 100) counts as centered.
    boolean inCenter =
        bubblePoint != null
            && Math.abs(bubblePoint.x - centerPoint.x) < 1
            && Math.abs(bubblePoint.y - centerPoint.y) < 1;

    // 是否到中心
    if (inCenter) {
      color = activeColor;
      center_color = activeColor;
    } else {
      color = ringColor;
      center_color = centerColor;
    }

    // 到中心 启动 震动
    if (inCenter) {
      // This runs on every frame drawn while centered, 10 ms each time, not just once on arrival.
      vibrator.vibrate(10);
    }

    // Only centerPaint and ringPaint change color per frame; innerPaint keeps the innerColor set
    // in the constructor.
    centerPaint.setColor(center_color);
    ringPaint.setColor(color);
    // 绘制内圆
    canvas.drawCircle(centerPoint.x, centerPoint.y, innerRadius, innerPaint);

    // 绘制外圆环
    canvas.drawCircle(centerPoint.x, centerPoint.y, ringRadius, ringPaint);
    // 绘制中心圆
    if (null != bubblePoint) {
      canvas.drawCircle(bubblePoint.x, bubblePoint.y, bubbleRadius, centerPaint);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // UNSPECIFIED has zero mode bits, so repacking keeps only the size part of each incoming spec;
    // a 600 by 800 request gives width 300 and centerPoint (300, 300).
    widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);
    int width = Math.min(widthMeasureSpec, heightMeasureSpec) / 2;
    this.centerPoint.set(width, width);
  }

  // 判断是否在外圆外面
  public final boolean isOutsideCircle(PointF movePoint, float radius) {
    // Returns true when the UiHelper.shiftScale value, whose last argument is the squared
    // horizontal distance, exceeds radius squared; a value equal to radius squared counts as
    // inside.
    return UiHelper.shiftScale(centerPoint.y, movePoint.y, centerPoint.y - movePoint.y,
        (movePoint.x - centerPoint.x) * (movePoint.x - centerPoint.x))
        - radius * radius
        > 0;
  }
}
