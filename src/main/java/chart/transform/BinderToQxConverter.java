package chart.transform;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's view port (replacement for the chart library's view-port handler, as MatrixTransformer uses it): the
 * chart's height, the content area inside it and the touch (zoom/drag) matrix.
 */
public class BinderToQxConverter {
    public final Matrix touchMatrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float chartHeight;

    /** The space below the content area. */
    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }
}
