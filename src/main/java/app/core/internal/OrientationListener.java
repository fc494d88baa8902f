package app.core.internal;

/** What OrientationSensor wakes when a new rotation matrix is ready (SphericalRenderer, the 360-degree video renderer). */
public interface OrientationListener {
}
