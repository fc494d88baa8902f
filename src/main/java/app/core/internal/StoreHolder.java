/*
 * Holds a single MessageParcel in the final field source.
 */
package app.core.internal;

public final class StoreHolder {
    public final MessageParcel source;

    public StoreHolder(MessageParcel adSize) {
        this.source = adSize;
    }
}
