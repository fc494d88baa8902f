package app.metadata.parcel;

/** Told whether a step succeeded (ResultCallback). */
public interface Callback {
    void onResult(boolean success);
}
