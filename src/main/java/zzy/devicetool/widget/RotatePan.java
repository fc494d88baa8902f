package zzy.devicetool.widget;

import app.tool.widget.RotateAnimatorListener;
import app.tool.widget.WheelAnimationEndListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The turning disc of the lucky wheel: one coloured sector a name; the pointer stands at the top. */
public class RotatePan extends View {
    /** The sector the last spin ends on. */
    public static int index;

    private static final int[] SECTOR_COLORS = {0xFFFFC107, 0xFFFF7043, 0xFF66BB6A, 0xFF42A5F5, 0xFFAB47BC, 0xFF26C6DA};

    /** How far the disc is turned clockwise, 0..359 degrees. */
    public int angle;
    public final List<String> names = new ArrayList<>();
    public final List<Bitmap> imgs = new ArrayList<>();
    public ValueAnimator animator;
    public Random random = new Random();
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public List<String> getNames() {
        return names;
    }

    public List<Bitmap> getImgs() {
        return imgs;
    }

    public void setNames(List<String> list) {
        names.clear();
        names.addAll(list);
        angle = 0;
        invalidate();
    }

    /** Sector width in degrees. */
    public float sweep() {
        return 360f / Math.max(1, names.size());
    }

    /** The sector under the pointer when the disc is turned by the given angle. */
    public int sectorAt(int turned) {
        float sweep = sweep();
        return (int) Math.floor(((360 - turned + sweep / 2) % 360) / sweep) % Math.max(1, names.size());
    }

    /** Spins a few turns and stops on a random sector; WheelAnimationEndListener runs at the end. */
    public void startRotate() {
        int target = random.nextInt(names.size());
        index = target;
        float sweep = sweep();
        int stop = Math.round(((360 - target * sweep) % 360 + 360) % 360);
        int end = angle + 360 * 5 + ((stop - angle) % 360 + 360) % 360;
        animator = ValueAnimator.ofInt(angle, end);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new RotateAnimatorListener(this));
        animator.addListener(new WheelAnimationEndListener(this));
        animator.start();
    }

    public void stop() {
        animator = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (names.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        float sweep = sweep();
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < names.size(); i++) {
            sectorPaint.setColor(SECTOR_COLORS[i % SECTOR_COLORS.length]);
            canvas.drawArc(rect, i * sweep - 90 - sweep / 2, sweep, true, sectorPaint);
            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            canvas.drawText(names.get(i), cx, cy - size / 3, textPaint);
            canvas.restore();
        }
        canvas.restore();
    }
}
