package app.lifecycle.tasks;

/** Read by the callback stub before it unparcels a bundle. */
public final class ParcelSupport {
    public static final int STATE = 0;

    private ParcelSupport() {
    }
}
