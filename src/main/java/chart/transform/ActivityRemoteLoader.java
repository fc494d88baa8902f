package chart.transform;

/** A point of the chart in double precision (MatrixTransformer's mapped points). */
public class ActivityRemoteLoader {
    public double x;
    public double y;

    public ActivityRemoteLoader(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static ActivityRemoteLoader getInstance(double x, double y) {
        return new ActivityRemoteLoader(x, y);
    }
}
