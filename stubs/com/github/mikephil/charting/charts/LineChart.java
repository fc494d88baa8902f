// Replacement for MPAndroidChart (not on Maven Central): a view that draws its data sets as lines over a grid
// background, with optional border, axis lines, point circles, values, legend and description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private LineData data;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawBorders;
    private int borderColor = Color.BLACK;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    // touch gestures: the chart has none, so these only switch touch handling as a whole
    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    /** Redraws the chart (the duration of the original's x animation is not used). */
    public void OooO0O0(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float pad = 8 * density;
        float left = getPaddingLeft() + pad;
        float top = getPaddingTop() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        if (right <= left || bottom <= top) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        if (drawBorders) {
            paint.setColor(borderColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setColor(Color.GRAY);
        if (xAxis.OooO00o_4 && xAxis.OooOOo0) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (axisLeft.OooO00o_4 && axisLeft.OooOOo0) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (axisRight.OooO00o_4 && axisRight.OooOOo0) {
            canvas.drawLine(right, top, right, bottom, paint);
        }
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (maxX < minX) {
            return;
        }
        float spanX = maxX - minX == 0 ? 1 : maxX - minX;
        float spanY = maxY - minY <= 0 ? 1 : maxY - minY;
        float legendX = left;
        for (ILineDataSet set : data.getDataSets()) {
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            int color = line != null ? line.getColor() : Color.BLUE;
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = left + (entries.get(i).getX() - minX) / spanX * (right - left);
                float py = bottom - (entries.get(i).getY() - minY) / spanY * (bottom - top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            if (line != null && line.Oooo00o && !entries.isEmpty()) {
                Path fill = new Path(path);
                fill.lineTo(left + (entries.get(entries.size() - 1).getX() - minX) / spanX * (right - left), bottom);
                fill.lineTo(left + (entries.get(0).getX() - minX) / spanX * (right - left), bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                paint.setAlpha(60);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            paint.setStrokeWidth((line != null ? line.lineWidthDp() : 1f) * density);
            canvas.drawPath(path, paint);
            for (Entry e : entries) {
                float px = left + (e.getX() - minX) / spanX * (right - left);
                float py = bottom - (e.getY() - minY) / spanY * (bottom - top);
                if (line != null && line.Oooo0) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(line.circleColor());
                    canvas.drawCircle(px, py, line.circleRadiusDp() * density, paint);
                }
                if (line == null || line.OooOO0) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(9 * density);
                    canvas.drawText(String.valueOf(e.getY()), px, py - 3 * density, paint);
                }
            }
            if (legend.OooO00o_4 && set.getLabel() != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                paint.setTextSize(10 * density);
                canvas.drawText(set.getLabel(), legendX, top + 10 * density, paint);
                legendX += paint.measureText(set.getLabel()) + 12 * density;
            }
        }
        if (description != null && description.OooO00o_4 && description.OooO0o != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
            paint.setTextSize(9 * density);
            canvas.drawText(description.OooO0o, right - paint.measureText(description.OooO0o), bottom - 2 * density,
                    paint);
        }
    }
}
