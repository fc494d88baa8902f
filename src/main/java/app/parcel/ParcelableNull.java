/*
 * Parcelable adding one String constant, computed by StringDecryptor.decrypt at interface
 * initialization.
 */
package app.parcel;

import app.listeners.StringDecryptor;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface ParcelableNull extends Parcelable {
    @NonNull
    String NULL = StringDecryptor.decrypt("");
}
