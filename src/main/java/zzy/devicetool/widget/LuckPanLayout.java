/*
 * Lays out a prize-wheel container that centers its RotatePan child and a start-button ImageView
 * found by its tag, and draws a border circle ringed with dots in two alternating colors. The
 * layout measures itself as a square based on the screen size, not on the parent's specs.
 * rotatePan and startButton are only found during onLayout, so getImgs, getNames and
 * setStartBtnEnable depend on a layout pass having run. A blink task is posted from the
 * constructor with delayTime as its delay.
 */
package zzy.devicetool.widget;

import app.listeners.StringDecryptor;
import app.tool.widget.BlinkRunnable;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import zzy.devicetool.R;

public class LuckPanLayout extends RelativeLayout {
  public RotatePan rotatePan;
  //开始按钮
  public ImageView startButton;
  //开始按钮 tag
  public static final String startButtonTag = StringDecryptor.decrypt("");
  public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public int centerX;
  public int centerY;

  public int radius;
  public int panSize;

  public Canvas currentCanvas;

  //border 和两种 dot 的颜色
  public int borderColor = getResources().getColor(R.color.color_border);

  public int dotColor = Color.WHITE;
  public int altDotColor = getResources().getColor(R.color.color_border_trans);

  //用于切换 dot 颜色
  public boolean dotToggle = false;

  // 屏幕尺寸
  public int screenHeight;
  public int screenWidth;

  // 闪烁的 时间间隔
  public int delayTime = 500;

  public AnimationEndListener animationEndListener;

  public LuckPanLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.attrIds3);
      borderColor = a.getColor(R.styleable.attrIds3_lph, getResources().getColor(R.color.color_border));
      dotColor = a.getColor(R.styleable.attrIds3_lpw, Color.WHITE);
      altDotColor = a.getColor(R.styleable.attrIds3_lpw, getResources().getColor(R.color.color_border_trans));
      a.recycle();
    }

    borderPaint.setColor(borderColor);
    dotPaint.setColor(dotColor);
    // altDotPaint is declared below the constructor, but field initializers run before the
    // constructor body, so it already exists here.
    altDotPaint.setColor(altDotColor);

    //获取屏幕尺寸
    screenHeight = getResources().getDisplayMetrics().heightPixels;
    screenWidth = getResources().getDisplayMetrics().widthPixels;

    // 延时 触发 切换
    postDelayed(new BlinkRunnable(this), delayTime);
  }

  public Paint altDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    this.currentCanvas = canvas;

    //计算圆心位置
    int paddingLeft = getPaddingLeft();
    int paddingRight = getPaddingRight();
    int paddingTop = getPaddingTop();
    int paddingBottom = getPaddingBottom();

    // The radius is half the smaller extent after padding, while the center uses the full width
    // and height; a 600 by 600 view with 20 px padding on each side gives radius 280 at (300,
    // 300).
    radius = (Math.min(getWidth() - paddingLeft - paddingRight, getHeight() - paddingTop - paddingBottom)) / 2;
    centerX = getWidth() / 2;
    centerY = getHeight() / 2;

    canvas.drawCircle(centerX, centerY, radius, borderPaint);

    // 绘制环绕边框的圆点
    boolean useAlternate = dotToggle;
    double radians;
    // 圆点所在圆的半径
    int dotRadius = radius - dpToPx(10);

    // Steps from 0 to 360 inclusive by 20, which gives 19 dots; the 360-degree dot lands on the
    // 0-degree dot and, after 18 toggles, uses the same paint. Taking sin for x and cos for y puts
    // the 0-degree dot straight below the center.
    for (int i = 0; i <= 360; i += 20) {
      radians = i * Math.PI / 180;
      int dotX = centerX + (int) (dotRadius * Math.sin(radians));
      int dotY = centerY + (int) (dotRadius * Math.cos(radians));

      currentCanvas.drawCircle(dotX, dotY, dpToPx(4), useAlternate ? altDotPaint : dotPaint);

      // 切换颜色
      useAlternate = !useAlternate;
    }
  }

  // 转换 dp 到 px
  public final int dpToPx(float dp) {
    // Rounds to the nearest pixel by adding 0.5 before truncating; at density 2.75, 20 dp gives
    // 55.5 and then 55. It uses the system display metrics, not this view's context.
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
  }

  public AnimationEndListener getAnimationEndListener() {
    return animationEndListener;
  }

  public List<Bitmap> getImgs() {
    return rotatePan.getImgs();
  }

  public List<String> getNames() {
    return rotatePan.getNames();
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    //获取容器宽 高
    int width = r - l;
    int height = b - t;

    //计算容器中心坐标
    int centerX = width / 2;
    int centerY = height / 2;

    // Children are placed using their current width and height; any other children keep the
    // positions RelativeLayout gave them in super.onLayout.
    boolean hasRotatePan = false;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof RotatePan) {
        hasRotatePan = true;
        rotatePan = (RotatePan) child;
        int childWidth = child.getWidth();
        int childHeight = child.getHeight();
        child.layout(centerX - childWidth / 2, centerY - childHeight / 2, centerX + childWidth / 2,
            centerY + childHeight / 2);
      } else if (child instanceof ImageView
          && TextUtils.equals((String)child.getTag(),startButtonTag)) {
        startButton = (ImageView) child;
        int btnWidth = child.getWidth();
        int btnHeight = child.getHeight();
        child.layout(centerX - btnWidth / 2, centerY - btnHeight / 2, centerX + btnWidth / 2,
            centerY + btnHeight / 2);
      }
    }
    // Having no RotatePan child is treated as an error and throws on every layout pass.
    if (!hasRotatePan) {
      throw new RuntimeException(StringDecryptor.decrypt(""));
    }
  }

  // 设置 指定测量 宽高
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // The incoming specs are overridden: the pan becomes a square the size of the screen's shorter
    // side less 20 dp on each side, so 1080 px at density 2.75 gives 1080 - 110 = 970. Children
    // were already measured by super against the original specs.
    panSize = Math.min(screenWidth, screenHeight);

    // 减去两侧边距
    panSize = panSize - (dpToPx(20) * 2);

    setMeasuredDimension(panSize, panSize);
  }

  public void setAnimationEndListener(AnimationEndListener animationEndListener) {
    this.animationEndListener = animationEndListener;
  }

  public void setDelayTime(int time) {
    // Only stores the value; the constructor's first post has already been scheduled.
    delayTime = time;
  }

  public void setStartBtnEnable(boolean enable) {
    // Throws until onLayout has found an ImageView carrying startButtonTag.
    if (startButton == null) {
      throw new RuntimeException(StringDecryptor.decrypt(""));
    } else startButton.setEnabled(enable);
  }

  public interface AnimationEndListener {
    void onAnimationEnd(double value);
  }
}
