/*
 * Maps between chart data coordinates and view pixels through three matrices applied in order:
 * dataMatrix, then the chart's touchMatrix, then viewMatrix. mapForward and transformPath apply
 * them from data to view, and mapInverse undoes them in reverse order. updateScale and
 * resetTranslation rebuild dataMatrix and viewMatrix from the chart's content rect. scratchPoint
 * is shared by the point-mapping methods, so concurrent calls would overwrite each other's values.
 */
package chart.transform;

import android.graphics.Matrix;
import android.graphics.Path;

public class MatrixTransformer {

    public Matrix dataMatrix = new Matrix();
    public Matrix viewMatrix = new Matrix();
    public float[] scratchScalar = new float[1];
    public Matrix tempMatrix = new Matrix();
    public float[] scratchPoint = new float[2];
    public BinderToQxConverter chart;
    public Matrix spareMatrix = new Matrix();

    public void transformPath(Path path) {
        path.transform(dataMatrix);
        path.transform(chart.touchMatrix);
        path.transform(viewMatrix);
    }


    public void mapForward(float[] point) {
        dataMatrix.mapPoints(point);
        chart.touchMatrix.mapPoints(point);
        viewMatrix.mapPoints(point);
    }

    public void mapInverse(float[] point) {
        // tempMatrix is overwritten by each invert, so it undoes viewMatrix, then touchMatrix,
        // then dataMatrix, the reverse of mapForward.
        Matrix routeMatrix = tempMatrix;
        routeMatrix.reset();
        viewMatrix.invert(routeMatrix);
        routeMatrix.mapPoints(point);

        chart.touchMatrix.invert(routeMatrix);
        routeMatrix.mapPoints(point);

        dataMatrix.invert(routeMatrix);
        routeMatrix.mapPoints(point);
    }

    /**
     * Without invertY, the origin moves to the content's left edge at chartHeight minus the bottom
     * offset; with it, the top offset is removed and Y is flipped.
     */
    public void resetTranslation(boolean invertY) {
        viewMatrix.reset();
        if (!invertY) {
            viewMatrix.postTranslate(chart.contentRect.left, chart.chartHeight - chart.offsetBottom());
        }
        else {
            viewMatrix.setTranslate(chart.contentRect.left, -chart.contentRect.top);
            viewMatrix.postScale(1.f, -1.f);
        }
    }


    public void updateScale(float originX, float width, float height, float originY) {

        // Example: a content width of 300 over a width of 10 gives 30 pixels per unit; a zero
        // width or height makes the scale infinite, which is reset to 0.
        float scaleX = chart.contentWidth() / width;
        float scaleY = chart.contentRect.height() / height;
        if (Float.isInfinite(scaleX)) {
            scaleX = 0.f;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0.f;
        }

        dataMatrix.reset();
        dataMatrix.postTranslate(-originX, -originY);
        // Y is scaled by a negative factor, so larger data values map upward on screen.
        dataMatrix.postScale(scaleX, -scaleY);

    }

    public MatrixTransformer(BinderToQxConverter chart) {
        new Matrix();
        this.chart = chart;
    }

    public ActivityRemoteLoader mapToView(float x, float y) {
        float[] point = scratchPoint;
        point[0] = x;
        point[1] = y;
        mapForward(point);
        return ActivityRemoteLoader.getInstance(point[0], point[1]);
    }

    
    public ActivityRemoteLoader mapFromView(float x, float y) {
        // The output object comes from ActivityRemoteLoader.getInstance, and mapFromViewInto
        // overwrites its x and y.
        ActivityRemoteLoader result = ActivityRemoteLoader.getInstance(0.0, 0.0);
        mapFromViewInto(x, y, result);
        return result;
    }

    public void mapFromViewInto(float x, float y, ActivityRemoteLoader output) {
        float[] point = scratchPoint;
        point[0] = x;
        point[1] = y;
        mapInverse(point);
        output.x = point[0];
        output.y = point[1];
    }


}
